package app.ui;

import app.ui.jm2;
import app.ui.ms1;

/**
 * Extends ms1 with access to a jm2 session.
 */
public interface ShareSession2 extends ms1 {
   jm2 getSession();
}
