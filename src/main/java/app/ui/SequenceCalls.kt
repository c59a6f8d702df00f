package app.ui

/**
 * FileWalkIterable kind 2 (GeneratorSequence, file-private in the stdlib): the public factory that
 * makes it. Java can't call it: generateSequence(Function0, Function1) and (T, Function1) are
 * ambiguous to javac.
 */
fun generatorSequence(seed: () -> Any?, next: (Any) -> Any?): Sequence<Any> = generateSequence(seed, next)
