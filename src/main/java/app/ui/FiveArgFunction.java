package app.ui;

import app.ui.d21;

/**
 * Callable taking exactly five untyped arguments and returning one result.
 */
public interface FiveArgFunction extends d21 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
