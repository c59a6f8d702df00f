/*
 * Context contract: fold over elements, look up or remove by key, and combine contexts.
 */
package app.ui;

public interface CoroutineContext {
   Object fold(Object initial, Function2 operation);

   ContextElement get(ElementKey key);

   CoroutineContext minusKey(ElementKey key);

   CoroutineContext plus(CoroutineContext context);
}
