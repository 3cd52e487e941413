/*
 * Declares an empty package-private class with no fields or methods.
 */
package bn.gov.mincom.iflybrunei.activities;

class EmptyPlaceholder {}
