/*
 * Terminal helpers over a Kotlin Sequence: one joins the elements into a string, the other
 * collects them into a list, and each walks the sequence once.
 */
package app.ui;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterablesKt {
    public static String joinToString(Sequence selector, String str) {
        selector.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        for (Iterator iterator = selector.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            i++;
            // The separator goes before every element except the first, so a, b, c with ", " gives
            // "a, b, c", and an empty sequence gives "".
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            sb.append(obj);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static List toList(Sequence selector) {
        selector.getClass();
        Iterator iterator = selector.iterator();
        // Empty and single-element sequences return EmptyList or listOf before any ArrayList is
        // allocated.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsHelper.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(iterator.next());
        } while (iterator.hasNext());
        return arrayList;
    }
}
