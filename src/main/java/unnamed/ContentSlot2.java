/*
 * Renders one of 29 numbered branches or a default branch, chosen by the int given to the
 * constructor, each time invoke is called with a composer object and an Integer bitmask. invoke
 * switches on variant. Each branch casts its two arguments and passes two bits derived from the
 * mask to the composer's R method. When R returns true the branch draws its content (four branches
 * draw nothing); otherwise it calls the composer's U. Content comes from shared painter factories,
 * style holders and three vector icons that are built on first use and kept in static fields.
 * Every branch returns tV0.a, so callers get the same value whatever was drawn.
 */
package unnamed;

/**
 * Holds no state beyond variant, so one instance can be invoked any number of times and always
 * takes the same branch. Two instances with equal variants behave identically.
 */
public final class ContentSlot2 implements SuspendPairFunction {
    // Selects which of the composable bodies below this instance renders.
    public final int variant;

    /**
     * No range check is made: any int is accepted. Values outside 0 to 28, negatives included,
     * reach the default branch of invoke rather than failing.
     */
    public ContentSlot2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Branches are independent and never fall through, because each one ends in a return.
        // Several branches share a body: 0, 6 and 24 draw the same primary icon, and 1, 7 and 25
        // draw the same empty bitmap.
        switch (this.variant) {
            case 0:
                // Every branch repeats this cast pattern with its own local names, so a change to
                // the argument handling has to be made in all thirty branches.
                Xq composer = (Xq) composerObject;
                int changed = (Integer) changedObject;
                // The first argument is the lowest bit of the mask and the second is true unless
                // the two lowest bits equal binary 10. For example, changed = 6 gives R(0, false),
                // changed = 7 gives R(1, true) and changed = 0 gives R(0, true). Only a true
                // result lets the branch draw.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The painter is obtained through PainterFactory using this branch's composer,
                    // then handed to IconHelper.drawIcon. The other positions get null or zero,
                    // and the trailing integers are the same literal set in every drawIcon branch
                    // here. Editing one call's trailing numbers makes that branch diverge from its
                    // siblings.
                    IconHelper.drawIcon(PainterFactory.painterFor(LayerDefaults.primaryIcon(), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached only when R returned false. In that case no painter is created and
                    // nothing is drawn for this branch on this call.
                    composer.U();
                }
                // The return value does not depend on the branch or on R's result, so callers
                // cannot tell from it whether anything was drawn.
                return tV0.a;
            case 1:
                Xq composer2 = (Xq) composerObject;
                int changed2 = (Integer) changedObject;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // Branches that pass null as the third drawImage argument use the trailing
                    // pair 48, 12. Branches that pass a padding modifier there use 48, 8, so
                    // adding or removing the modifier in any branch goes together with that second
                    // number.
                    IconPainting.drawImage(BitmapConverter.emptyBitmap(), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.U();
                }
                return tV0.a;
            case 2:
                Xq composer3 = (Xq) composerObject;
                int changed3 = (Integer) changedObject;
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    // getValue on the style holder is cast to LayerStyle. If the holder yields a
                    // different type, the cast fails here rather than inside the painter factory.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) TypographyStyles.headlineStyle.getValue(), composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return tV0.a;
            case 3:
                Xq composer4 = (Xq) composerObject;
                int changed4 = (Integer) changedObject;
                if (composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    // Unlike branch 26, which draws the same launcher image, this branch pads it
                    // with ButtonPadding.contentPadding, the only use of that token in this class.
                    IconPainting.drawImage(CoroutineLauncher.defaultLauncher(), null, androidx.compose.foundation.layout.d.m(hc0.h, ButtonPadding.contentPadding), 0L, composer4, 48, 8);
                } else {
                    composer4.U();
                }
                return tV0.a;
            case 4:
                Xq composer5 = (Xq) composerObject;
                int changed5 = (Integer) changedObject;
                if (composer5.R(changed5 & 1, (changed5 & 3) != 2)) {
                    // Uses LayerDefaults.secondaryIcon, while branches 0, 6 and 24 use
                    // primaryIcon; otherwise the call is identical to theirs.
                    IconHelper.drawIcon(PainterFactory.painterFor(LayerDefaults.secondaryIcon(), composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return tV0.a;
            case 5:
                Xq composer6 = (Xq) composerObject;
                int changed6 = (Integer) changedObject;
                if (composer6.R(changed6 & 1, (changed6 & 3) != 2)) {
                    // PainterDefaults.defaultPainter is drawn with no modifier, which is why the
                    // trailing pair is 48, 12.
                    IconPainting.drawImage(PainterDefaults.defaultPainter(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.U();
                }
                return tV0.a;
            case 6:
                Xq composer7 = (Xq) composerObject;
                int changed7 = (Integer) changedObject;
                if (composer7.R(changed7 & 1, (changed7 & 3) != 2)) {
                    // Same body as branch 0: any change to the primary icon call must be repeated
                    // here and in branch 24 to keep them identical.
                    IconHelper.drawIcon(PainterFactory.painterFor(LayerDefaults.primaryIcon(), composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return tV0.a;
            case 7:
                Xq composer8 = (Xq) composerObject;
                int changed8 = (Integer) changedObject;
                if (composer8.R(changed8 & 1, (changed8 & 3) != 2)) {
                    // Same body as branches 1 and 25.
                    IconPainting.drawImage(BitmapConverter.emptyBitmap(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.U();
                }
                return tV0.a;
            case 8:
                Xq composer9 = (Xq) composerObject;
                int changed9 = (Integer) changedObject;
                if (composer9.R(changed9 & 1, (changed9 & 3) != 2)) {
                    // The only branch reading ColorSchemes.primaryStyle; as in the other style
                    // branches, the value is fetched on each call that passes R.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) ColorSchemes.primaryStyle.getValue(), composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return tV0.a;
            case 9:
                Xq composer10 = (Xq) composerObject;
                int changed10 = (Integer) changedObject;
                if (composer10.R(changed10 & 1, (changed10 & 3) != 2)) {
                    // Reads TypographyStyles.titleStyle; branches 2, 20, 21 and 23 follow the same
                    // shape with other typography holders.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) TypographyStyles.titleStyle.getValue(), composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.U();
                }
                return tV0.a;
            case 10:
                Xq composer11 = (Xq) composerObject;
                int changed11 = (Integer) changedObject;
                if (composer11.R(changed11 & 1, (changed11 & 3) != 2)) {
                    // LayerDefaults.iconStyle is read through getValue, unlike primaryIcon and
                    // secondaryIcon, which are method calls on the same class.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) LayerDefaults.iconStyle.getValue(), composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                return tV0.a;
            case 11:
                Xq composer12 = (Xq) composerObject;
                int changed12 = (Integer) changedObject;
                if (composer12.R(changed12 & 1, (changed12 & 3) != 2)) {
                    // The vector is built once and cached for later compositions.
                    CV icon = ObfuscatedToolkit.sharedIcon;
                    if (icon == null) {
                        // The icon is built under the name Help with the sizes 24 by 24 and 960 by
                        // 960. Every coordinate in the path below stays between 80 and 880, within
                        // the 960 range.
                        BV builder = new BV("Help", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        // The fill colour is created here but only takes effect when it is passed
                        // to BV.a together with the collected nodes.
                        pH0 solidColor = new pH0(LazyFactory.f(4293125091L));
                        int tint = TintTokens.tint;
                        // HeaderBuilder accumulates path commands in its nodes list in call order,
                        // so reordering these calls changes the shape that is drawn.
                        HeaderBuilder headerBuilder = new HeaderBuilder(3, (byte) 0);
                        // Each subpath starts with moveTo and ends with close. Commands between
                        // them continue from the point the previous command reached, so relative
                        // commands depend on everything before them in the same subpath.
                        headerBuilder.moveTo(478.0f, 720.0f);
                        headerBuilder.curveTo(21.0f, 0.0f, 35.5f, -14.5f);
                        headerBuilder.lineTo(528.0f, 670.0f);
                        headerBuilder.curveTo(0.0f, -21.0f, -14.5f, -35.5f);
                        headerBuilder.lineTo(478.0f, 620.0f);
                        headerBuilder.curveTo(-21.0f, 0.0f, -35.5f, 14.5f);
                        headerBuilder.lineTo(428.0f, 670.0f);
                        headerBuilder.curveTo(0.0f, 21.0f, 14.5f, 35.5f);
                        headerBuilder.lineTo(478.0f, 720.0f);
                        // Closing here ends the first subpath, so the following moveTo starts a
                        // separate outline instead of drawing a line from this point.
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 880.0f);
                        headerBuilder.curveTo(-83.0f, 0.0f, -156.0f, -31.5f);
                        headerBuilder.lineTo(197.0f, 763.0f);
                        headerBuilder.curveTo(-54.0f, -54.0f, -85.5f, -127.0f);
                        headerBuilder.lineTo(80.0f, 480.0f);
                        headerBuilder.curveTo(0.0f, -83.0f, 31.5f, -156.0f);
                        headerBuilder.lineTo(197.0f, 197.0f);
                        headerBuilder.curveTo(54.0f, -54.0f, 127.0f, -85.5f);
                        headerBuilder.lineTo(480.0f, 80.0f);
                        headerBuilder.curveTo(83.0f, 0.0f, 156.0f, 31.5f);
                        headerBuilder.lineTo(763.0f, 197.0f);
                        headerBuilder.curveTo(54.0f, 54.0f, 85.5f, 127.0f);
                        headerBuilder.lineTo(880.0f, 480.0f);
                        headerBuilder.curveTo(0.0f, 83.0f, -31.5f, 156.0f);
                        headerBuilder.lineTo(763.0f, 763.0f);
                        headerBuilder.curveTo(-54.0f, 54.0f, -127.0f, 85.5f);
                        headerBuilder.lineTo(480.0f, 880.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 800.0f);
                        headerBuilder.curveTo(134.0f, 0.0f, 227.0f, -93.0f);
                        headerBuilder.relativeCurveTo(93.0f, -227.0f);
                        headerBuilder.curveTo(0.0f, -134.0f, -93.0f, -227.0f);
                        headerBuilder.relativeCurveTo(-227.0f, -93.0f);
                        headerBuilder.curveTo(-134.0f, 0.0f, -227.0f, 93.0f);
                        headerBuilder.relativeCurveTo(-93.0f, 227.0f);
                        headerBuilder.curveTo(0.0f, 134.0f, 93.0f, 227.0f);
                        headerBuilder.relativeCurveTo(227.0f, 93.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 480.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(484.0f, 308.0f);
                        headerBuilder.curveTo(25.0f, 0.0f, 43.5f, 16.0f);
                        headerBuilder.relativeCurveTo(18.5f, 40.0f);
                        headerBuilder.curveTo(0.0f, 22.0f, -13.5f, 39.0f);
                        headerBuilder.lineTo(502.0f, 435.0f);
                        headerBuilder.curveTo(-23.0f, 20.0f, -40.5f, 44.0f);
                        headerBuilder.lineTo(444.0f, 533.0f);
                        headerBuilder.curveTo(0.0f, 14.0f, 10.5f, 23.5f);
                        headerBuilder.lineTo(479.0f, 566.0f);
                        headerBuilder.curveTo(15.0f, 0.0f, 25.5f, -10.0f);
                        headerBuilder.relativeCurveTo(13.5f, -25.0f);
                        headerBuilder.curveTo(4.0f, -21.0f, 18.0f, -37.5f);
                        headerBuilder.relativeCurveTo(30.0f, -31.5f);
                        headerBuilder.curveTo(23.0f, -22.0f, 39.5f, -48.0f);
                        headerBuilder.relativeCurveTo(16.5f, -58.0f);
                        headerBuilder.curveTo(0.0f, -51.0f, -41.5f, -83.5f);
                        headerBuilder.lineTo(484.0f, 240.0f);
                        headerBuilder.curveTo(-38.0f, 0.0f, -72.5f, 16.0f);
                        headerBuilder.lineTo(359.0f, 305.0f);
                        headerBuilder.curveTo(-7.0f, 12.0f, -4.5f, 25.5f);
                        headerBuilder.lineTo(368.0f, 351.0f);
                        headerBuilder.curveTo(14.0f, 8.0f, 29.0f, 5.0f);
                        headerBuilder.relativeCurveTo(25.0f, -17.0f);
                        headerBuilder.curveTo(11.0f, -15.0f, 27.5f, -23.0f);
                        headerBuilder.relativeCurveTo(34.5f, -8.0f);
                        headerBuilder.close();
                        // The collected nodes and the fill are attached to the builder in one
                        // call. Nodes added to headerBuilder after this point would not reach the
                        // icon.
                        BV.a(builder, headerBuilder.nodes, solidColor, 0.0f, 0, 4.0f);
                        // Build happens before the static field is written. If building throws,
                        // the field stays null and the next call that passes R tries to build
                        // again.
                        icon = builder.b();
                        ObfuscatedToolkit.sharedIcon = icon;
                    }
                    // Drawn with PaddingTokens.iconPadding around the hc0.h base modifier;
                    // branches 12, 14 and 19 use the same padding.
                    IconPainting.drawImage(icon, null, androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.iconPadding), 0L, composer12, 48, 8);
                } else {
                    composer12.U();
                }
                return tV0.a;
            case 12:
                Xq composer13 = (Xq) composerObject;
                int changed13 = (Integer) changedObject;
                if (composer13.R(changed13 & 1, (changed13 & 3) != 2)) {
                    // The vector is built once and cached for later compositions.
                    CV icon2 = SyncIconHolder.icon;
                    if (icon2 == null) {
                        // Named Sync and given the same sizes as the other built icons; all path
                        // coordinates again fall within the 960 range.
                        BV builder2 = new BV("Sync", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        // Uses oo.b directly as the fill colour, while the Help and
                        // AddPhotoAlternate icons use a colour from LazyFactory.f.
                        pH0 solidColor2 = new pH0(oo.b);
                        int tint2 = TintTokens.tint;
                        HeaderBuilder headerBuilder2 = new HeaderBuilder(3, (byte) 0);
                        // The shape is two subpaths, each closed before the next moveTo. Changing
                        // one subpath's commands does not move the start point of the other.
                        headerBuilder2.moveTo(240.0f, 482.0f);
                        headerBuilder2.curveTo(0.0f, 45.0f, 17.0f, 87.5f);
                        headerBuilder2.relativeCurveTo(53.0f, 78.5f);
                        headerBuilder2.relativeMoveTo(10.0f, 10.0f);
                        headerBuilder2.verticalLineTo(-58.0f);
                        headerBuilder2.curveTo(0.0f, -17.0f, 11.5f, -28.5f);
                        headerBuilder2.lineTo(360.0f, 560.0f);
                        headerBuilder2.curveTo(17.0f, 0.0f, 28.5f, 11.5f);
                        headerBuilder2.lineTo(400.0f, 600.0f);
                        headerBuilder2.verticalLineTo(160.0f);
                        headerBuilder2.curveTo(0.0f, 17.0f, -11.5f, 28.5f);
                        headerBuilder2.lineTo(360.0f, 800.0f);
                        headerBuilder2.lineToPoint(200.0f, 800.0f);
                        headerBuilder2.curveTo(-17.0f, 0.0f, -28.5f, -11.5f);
                        headerBuilder2.lineTo(160.0f, 760.0f);
                        headerBuilder2.curveTo(0.0f, -17.0f, 11.5f, -28.5f);
                        headerBuilder2.lineTo(200.0f, 720.0f);
                        headerBuilder2.horizontalLineTo(70.0f);
                        headerBuilder2.relativeMoveTo(-16.0f, -14.0f);
                        headerBuilder2.curveTo(-52.0f, -46.0f, -73.0f, -105.0f);
                        headerBuilder2.relativeCurveTo(-21.0f, -119.0f);
                        headerBuilder2.curveTo(0.0f, -94.0f, 48.0f, -170.5f);
                        headerBuilder2.lineTo(337.0f, 194.0f);
                        headerBuilder2.curveTo(14.0f, -8.0f, 29.5f, -1.0f);
                        headerBuilder2.relativeCurveTo(20.5f, 23.0f);
                        headerBuilder2.curveTo(5.0f, 15.0f, -0.5f, 30.0f);
                        headerBuilder2.lineTo(367.0f, 269.0f);
                        headerBuilder2.curveTo(-58.0f, 32.0f, -92.5f, 88.5f);
                        headerBuilder2.lineTo(240.0f, 482.0f);
                        headerBuilder2.close();
                        headerBuilder2.moveTo(720.0f, 478.0f);
                        headerBuilder2.curveTo(0.0f, -45.0f, -17.0f, -87.5f);
                        headerBuilder2.lineTo(650.0f, 312.0f);
                        headerBuilder2.relativeMoveTo(-10.0f, -10.0f);
                        headerBuilder2.verticalLineTo(58.0f);
                        headerBuilder2.curveTo(0.0f, 17.0f, -11.5f, 28.5f);
                        headerBuilder2.lineTo(600.0f, 400.0f);
                        headerBuilder2.curveTo(-17.0f, 0.0f, -28.5f, -11.5f);
                        headerBuilder2.lineTo(560.0f, 360.0f);
                        headerBuilder2.verticalLineTo(-160.0f);
                        headerBuilder2.curveTo(0.0f, -17.0f, 11.5f, -28.5f);
                        headerBuilder2.lineTo(600.0f, 160.0f);
                        headerBuilder2.horizontalLineTo(160.0f);
                        headerBuilder2.curveTo(17.0f, 0.0f, 28.5f, 11.5f);
                        headerBuilder2.lineTo(800.0f, 200.0f);
                        headerBuilder2.curveTo(0.0f, 17.0f, -11.5f, 28.5f);
                        headerBuilder2.lineTo(760.0f, 240.0f);
                        headerBuilder2.horizontalLineTo(-70.0f);
                        headerBuilder2.relativeMoveTo(16.0f, 14.0f);
                        headerBuilder2.curveTo(49.0f, 49.0f, 71.5f, 106.5f);
                        headerBuilder2.lineTo(800.0f, 478.0f);
                        headerBuilder2.curveTo(0.0f, 94.0f, -48.0f, 170.5f);
                        headerBuilder2.lineTo(623.0f, 766.0f);
                        headerBuilder2.curveTo(-14.0f, 8.0f, -29.5f, 1.0f);
                        headerBuilder2.lineTo(573.0f, 744.0f);
                        headerBuilder2.curveTo(-5.0f, -15.0f, 0.5f, -30.0f);
                        headerBuilder2.relativeCurveTo(19.5f, -23.0f);
                        headerBuilder2.curveTo(58.0f, -32.0f, 92.5f, -88.5f);
                        headerBuilder2.lineTo(720.0f, 478.0f);
                        headerBuilder2.close();
                        // As in branch 11, the nodes are attached only once the whole path has
                        // been recorded.
                        BV.a(builder2, headerBuilder2.nodes, solidColor2, 0.0f, 0, 4.0f);
                        icon2 = builder2.b();
                        // Written only after a successful build, so a concurrent or failed first
                        // build leaves later calls to rebuild and store their own result.
                        SyncIconHolder.icon = icon2;
                    }
                    // Uses the same padding and flags as the Help icon, so the two icons line up
                    // when placed side by side.
                    IconPainting.drawImage(icon2, null, androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.iconPadding), 0L, composer13, 48, 8);
                } else {
                    composer13.U();
                }
                return tV0.a;
            case 13:
                Xq composer14 = (Xq) composerObject;
                int changed14 = (Integer) changedObject;
                if (composer14.R(changed14 & 1, (changed14 & 3) != 2)) {
                    // Draws a divider instead of an image, passing the icon padding modifier, the
                    // integer 2 and the trailing value 384 unchanged.
                    DividerHelper.divide(androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.iconPadding), 0L, 2, 0L, 0, 0.0f, composer14, 384);
                } else {
                    composer14.U();
                }
                return tV0.a;
            case 14:
                Xq composer15 = (Xq) composerObject;
                int changed15 = (Integer) changedObject;
                if (composer15.R(changed15 & 1, (changed15 & 3) != 2)) {
                    // The vector is built once and cached for later compositions.
                    CV icon3 = FloatRounder.addPhotoIcon;
                    if (icon3 == null) {
                        // Named AddPhotoAlternate with the same sizes as the Help and Sync icons.
                        BV builder3 = new BV("AddPhotoAlternate", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        pH0 solidColor3 = new pH0(LazyFactory.f(4293125091L));
                        int tint3 = TintTokens.tint;
                        // The path opens with a moveTo and close at 480, 480 before the main
                        // outline starts at 200, 840.
                        HeaderBuilder headerBuilder3 = new HeaderBuilder(3, (byte) 0);
                        headerBuilder3.moveTo(480.0f, 480.0f);
                        headerBuilder3.close();
                        headerBuilder3.moveTo(200.0f, 840.0f);
                        headerBuilder3.curveTo(-33.0f, 0.0f, -56.5f, -23.5f);
                        headerBuilder3.lineTo(120.0f, 760.0f);
                        headerBuilder3.verticalLineTo(-560.0f);
                        headerBuilder3.curveTo(0.0f, -33.0f, 23.5f, -56.5f);
                        headerBuilder3.lineTo(200.0f, 120.0f);
                        headerBuilder3.horizontalLineTo(280.0f);
                        headerBuilder3.curveTo(17.0f, 0.0f, 28.5f, 11.5f);
                        headerBuilder3.lineTo(520.0f, 160.0f);
                        headerBuilder3.curveTo(0.0f, 17.0f, -11.5f, 28.5f);
                        headerBuilder3.lineTo(480.0f, 200.0f);
                        headerBuilder3.lineToPoint(200.0f, 200.0f);
                        headerBuilder3.verticalLineTo(560.0f);
                        headerBuilder3.horizontalLineTo(560.0f);
                        headerBuilder3.verticalLineTo(-280.0f);
                        headerBuilder3.curveTo(0.0f, -17.0f, 11.5f, -28.5f);
                        headerBuilder3.lineTo(800.0f, 440.0f);
                        headerBuilder3.curveTo(17.0f, 0.0f, 28.5f, 11.5f);
                        headerBuilder3.lineTo(840.0f, 480.0f);
                        headerBuilder3.verticalLineTo(280.0f);
                        headerBuilder3.curveTo(0.0f, 33.0f, -23.5f, 56.5f);
                        // This segment is appended by the PathShortcuts.arcTo helper, which
                        // receives the builder itself, rather than by a method on headerBuilder3.
                        // The command still lands in the same nodes list, in order.
                        PathShortcuts.arcTo(headerBuilder3, 760.0f, 840.0f, 200.0f, 840.0f);
                        headerBuilder3.moveTo(240.0f, 680.0f);
                        headerBuilder3.horizontalLineTo(480.0f);
                        headerBuilder3.lineToPoint(570.0f, 480.0f);
                        headerBuilder3.lineToPoint(450.0f, 640.0f);
                        headerBuilder3.relativeMoveTo(-90.0f, -120.0f);
                        headerBuilder3.relativeMoveTo(-120.0f, 160.0f);
                        headerBuilder3.close();
                        headerBuilder3.moveTo(680.0f, 280.0f);
                        headerBuilder3.horizontalLineTo(-40.0f);
                        headerBuilder3.curveTo(-17.0f, 0.0f, -28.5f, -11.5f);
                        headerBuilder3.lineTo(600.0f, 240.0f);
                        headerBuilder3.curveTo(0.0f, -17.0f, 11.5f, -28.5f);
                        headerBuilder3.lineTo(640.0f, 200.0f);
                        headerBuilder3.horizontalLineTo(40.0f);
                        headerBuilder3.verticalLineTo(-40.0f);
                        headerBuilder3.curveTo(0.0f, -17.0f, 11.5f, -28.5f);
                        headerBuilder3.lineTo(720.0f, 120.0f);
                        headerBuilder3.curveTo(17.0f, 0.0f, 28.5f, 11.5f);
                        headerBuilder3.lineTo(760.0f, 160.0f);
                        headerBuilder3.verticalLineTo(40.0f);
                        headerBuilder3.horizontalLineTo(40.0f);
                        headerBuilder3.curveTo(17.0f, 0.0f, 28.5f, 11.5f);
                        headerBuilder3.lineTo(840.0f, 240.0f);
                        headerBuilder3.curveTo(0.0f, 17.0f, -11.5f, 28.5f);
                        headerBuilder3.lineTo(800.0f, 280.0f);
                        headerBuilder3.horizontalLineTo(-40.0f);
                        headerBuilder3.verticalLineTo(40.0f);
                        headerBuilder3.curveTo(0.0f, 17.0f, -11.5f, 28.5f);
                        headerBuilder3.lineTo(720.0f, 360.0f);
                        headerBuilder3.curveTo(-17.0f, 0.0f, -28.5f, -11.5f);
                        headerBuilder3.lineTo(680.0f, 320.0f);
                        headerBuilder3.verticalLineTo(-40.0f);
                        headerBuilder3.close();
                        // Attaches the nodes with the same trailing arguments as the Help and Sync
                        // icons.
                        BV.a(builder3, headerBuilder3.nodes, solidColor3, 0.0f, 0, 4.0f);
                        icon3 = builder3.b();
                        // After this write, later calls read the field and skip straight to
                        // drawing.
                        FloatRounder.addPhotoIcon = icon3;
                    }
                    // Drawn with the same modifier and flags as the other cached icons.
                    IconPainting.drawImage(icon3, null, androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.iconPadding), 0L, composer15, 48, 8);
                } else {
                    composer15.U();
                }
                return tV0.a;
            case 15:
                Xq composer16 = (Xq) composerObject;
                int changed16 = (Integer) changedObject;
                // Branches 15 to 18 draw nothing. They only call U when R returns false, and
                // return tV0.a either way.
                if (!composer16.R(changed16 & 1, (changed16 & 3) != 2)) {
                    composer16.U();
                }
                return tV0.a;
            case 16:
                Xq composer17 = (Xq) composerObject;
                int changed17 = (Integer) changedObject;
                if (!composer17.R(changed17 & 1, (changed17 & 3) != 2)) {
                    composer17.U();
                }
                return tV0.a;
            case 17:
                Xq composer18 = (Xq) composerObject;
                int changed18 = (Integer) changedObject;
                if (!composer18.R(changed18 & 1, (changed18 & 3) != 2)) {
                    composer18.U();
                }
                return tV0.a;
            case 18:
                Xq composer19 = (Xq) composerObject;
                int changed19 = (Integer) changedObject;
                if (!composer19.R(changed19 & 1, (changed19 & 3) != 2)) {
                    composer19.U();
                }
                return tV0.a;
            case 19:
                Xq composer20 = (Xq) composerObject;
                int changed20 = (Integer) changedObject;
                if (composer20.R(changed20 & 1, (changed20 & 3) != 2)) {
                    // ToolIcons.defaultIcon is drawn with icon padding, using the modifier pair
                    // 48, 8.
                    IconPainting.drawImage(ToolIcons.defaultIcon(), null, androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.iconPadding), 0L, composer20, 48, 8);
                } else {
                    composer20.U();
                }
                return tV0.a;
            case 20:
                Xq composer21 = (Xq) composerObject;
                int changed21 = (Integer) changedObject;
                if (composer21.R(changed21 & 1, (changed21 & 3) != 2)) {
                    // Reads TypographyStyles.bodyStyle on each call that passes R.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) TypographyStyles.bodyStyle.getValue(), composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.U();
                }
                return tV0.a;
            case 21:
                Xq composer22 = (Xq) composerObject;
                int changed22 = (Integer) changedObject;
                if (composer22.R(changed22 & 1, (changed22 & 3) != 2)) {
                    // Reads TypographyStyles.captionStyle; the structure matches the other
                    // typography branches.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) TypographyStyles.captionStyle.getValue(), composer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.U();
                }
                return tV0.a;
            case 22:
                Xq composer23 = (Xq) composerObject;
                int changed23 = (Integer) changedObject;
                if (composer23.R(changed23 & 1, (changed23 & 3) != 2)) {
                    ListItems.render(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.m(hc0.h, SpacingTokens.mediumSpacing), 1.0f), ObfuscatedToolkit.getEmojiPeopleIcon(), PainterFactory.painterFor((LayerStyle) LayerDefaults.labelStyle.getValue(), composer23), PainterFactory.painterFor((LayerStyle) LayerDefaults.supportingStyle.getValue(), composer23), null, composer23, 0, 16);
                } else {
                    composer23.U();
                }
                return tV0.a;
            case 23:
                Xq composer24 = (Xq) composerObject;
                int changed24 = (Integer) changedObject;
                if (composer24.R(changed24 & 1, (changed24 & 3) != 2)) {
                    // Reads TypographyStyles.subtitleStyle.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) TypographyStyles.subtitleStyle.getValue(), composer24), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.U();
                }
                return tV0.a;
            case 24:
                Xq composer25 = (Xq) composerObject;
                int changed25 = (Integer) changedObject;
                if (composer25.R(changed25 & 1, (changed25 & 3) != 2)) {
                    // Third copy of the primary icon body, matching branches 0 and 6.
                    IconHelper.drawIcon(PainterFactory.painterFor(LayerDefaults.primaryIcon(), composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.U();
                }
                return tV0.a;
            case 25:
                Xq composer26 = (Xq) composerObject;
                int changed26 = (Integer) changedObject;
                if (composer26.R(changed26 & 1, (changed26 & 3) != 2)) {
                    // Third copy of the empty bitmap body, matching branches 1 and 7.
                    IconPainting.drawImage(BitmapConverter.emptyBitmap(), null, null, 0L, composer26, 48, 12);
                } else {
                    composer26.U();
                }
                return tV0.a;
            case 26:
                Xq composer27 = (Xq) composerObject;
                int changed27 = (Integer) changedObject;
                if (composer27.R(changed27 & 1, (changed27 & 3) != 2)) {
                    // Same launcher image as branch 3 but padded with PaddingTokens.textPadding
                    // instead of ButtonPadding.contentPadding.
                    IconPainting.drawImage(CoroutineLauncher.defaultLauncher(), null, androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.textPadding), 0L, composer27, 48, 8);
                } else {
                    composer27.U();
                }
                return tV0.a;
            case 27:
                Xq composer28 = (Xq) composerObject;
                int changed28 = (Integer) changedObject;
                if (composer28.R(changed28 & 1, (changed28 & 3) != 2)) {
                    // ShareIcons.defaultShareIcon is drawn with the same text padding as branch
                    // 26.
                    IconPainting.drawImage(ShareIcons.defaultShareIcon(), null, androidx.compose.foundation.layout.d.m(hc0.h, PaddingTokens.textPadding), 0L, composer28, 48, 8);
                } else {
                    composer28.U();
                }
                return tV0.a;
            case 28:
                Xq composer29 = (Xq) composerObject;
                int changed29 = (Integer) changedObject;
                if (composer29.R(changed29 & 1, (changed29 & 3) != 2)) {
                    // The only branch reading ColorSchemes.overlineStyle.
                    IconHelper.drawIcon(PainterFactory.painterFor((LayerStyle) ColorSchemes.overlineStyle.getValue(), composer29), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.U();
                }
                return tV0.a;
            default:
                // Handles every variant not matched above, including negatives and values above
                // 28. It draws BaseState.defaultState with no modifier, hence the trailing pair
                // 48, 12.
                Xq composer30 = (Xq) composerObject;
                int changed30 = (Integer) changedObject;
                if (composer30.R(changed30 & 1, (changed30 & 3) != 2)) {
                    IconPainting.drawImage(BaseState.defaultState(), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.U();
                }
                return tV0.a;
        }
    }
}
