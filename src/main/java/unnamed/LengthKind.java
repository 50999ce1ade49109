/*
 * Three length categories: short, long, or with no fixed length.
 */
package unnamed;

public enum LengthKind {
    
    Short,
    
    Long,
    
    Indefinite;
}
