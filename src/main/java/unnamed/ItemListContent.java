package unnamed;

/** The type of ItemList, the list that the editor's sheet (SheetContentLambda2) shows or, empty, shows its empty state for. */
public interface ItemListContent {
}
