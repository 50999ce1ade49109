/*
 * Six adjustment kinds: darker, lighter, their relative forms, nearer and farther.
 */
package unnamed;

public enum ColorAdjustment {
  DARKER,
  LIGHTER,
  RELATIVE_DARKER,
  RELATIVE_LIGHTER,
  NEARER,
  FARTHER,
}
