/**
 * Unchecked exception type signalling removal from an empty structure.
 */
class Underflow extends RuntimeException {}
