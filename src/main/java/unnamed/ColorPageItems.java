/*
 * Replaces a colour page's lazy column content: one item per entry of the page's count, with a key
 * and a content type worked out by lambdas over the page, and the item drawing wrapped in a
 * composable lambda over the page and the state holder.
 */
package unnamed;

/** DispatchLambda2's case 9, moved out unchanged: a page's colours as a lazy column's items. */
public final class ColorPageItems {
    public static Object addItems(Object first, Object second, Object arg) {
        Unit unit = Unit.INSTANCE;
        ColorPage page = (ColorPage) first;
        MutableStateHolder state3 = (MutableStateHolder) second;
        LazyListScope lazyListScope = (LazyListScope) arg;
        ObfuscatedToolkit.checkParameterNotNull(lazyListScope, "$this$LazyColumn");
        ItemKeyFactory keyFactory = new ItemKeyFactory(6, (byte) 0);
        // The page is read through ColorPageInfo for its count.
        int count = ((ColorPageInfo) page).count();
        ItemContentLambda itemContent = new ItemContentLambda(2, keyFactory, page);
        ItemTypeLambda itemType = new ItemTypeLambda(4, page);
        ColorItemsLambda itemsLambda = new ColorItemsLambda(page, page, state3, 0);
        lazyListScope.items(count, itemContent, itemType, new ComposableLambda(itemsLambda, true, 2039820996));
        return unit;
    }
}
