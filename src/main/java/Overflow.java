/**
 * Unchecked exception type signalling that a capacity was exceeded.
 */
class Overflow extends RuntimeException {}
