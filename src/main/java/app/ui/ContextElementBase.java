/*
 * Coroutine context element that holds an Owner and always reports the shared static Key; lookup,
 * removal and combination are handed to CaseUtil helpers.
 */
package app.ui;

public final class ContextElementBase implements ContextElement {
   public static final KeyObject Key = new KeyObject(26);
   public final Owner owner;

   public ContextElementBase(Owner owner) {
      // getClass forces a NullPointerException for a null owner before it is stored.
      owner.getClass();
      this.owner = owner;
   }

   @Override
   public final Object fold(Object operation, Function2 initial) {
      // Calls the function once with the first argument and this element, since a lone element has
      // nothing else to fold.
      return initial.invoke(operation, this);
   }

   @Override
   public final ContextElement get(ElementKey operator) {
      return CaseUtil.getElement(this, operator);
   }

   @Override
   public final ElementKey getKey() {
      return Key;
   }

   @Override
   public final CoroutineContext minusKey(ElementKey key) {
      return CaseUtil.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext initial) {
      return CaseUtil.plus(this, initial);
   }
}
