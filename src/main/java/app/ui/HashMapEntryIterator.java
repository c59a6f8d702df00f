/*
 * Subclasses HashMapIterator without adding or overriding any members.
 */
package app.ui;

public final class HashMapEntryIterator extends HashMapIterator {
}
