/*
 * Draw callback that places two prepared images on the canvas it receives and returns Unit.
 */
package unnamed;

public final class DrawImagesLambda implements OneArgFunction {
    public final Placeable firstImage;
    public final int firstX;
    public final int firstY;
    public final Placeable secondImage;
    public final int secondX;
    public final Padding padding;

    public DrawImagesLambda(Placeable image, int i, int i2, Placeable image2, int i3, Padding padding) {
        this.firstImage = image;
        this.firstX = i;
        this.firstY = i2;
        this.secondImage = image2;
        this.secondX = i3;
        this.padding = padding;
    }

    @Override
    public final Object accept(Object obj) {
        Canvas canvas = (Canvas) obj;
        // The first image uses both captured coordinates. The second image takes only its x from
        // construction, and its y is read from padding.top on each call.
        Canvas.drawImage(canvas, this.firstImage, this.firstX, this.firstY);
        int top = this.padding.top;
        Canvas.drawImage(canvas, this.secondImage, this.secondX, top);
        return Unit.INSTANCE;
    }
}
