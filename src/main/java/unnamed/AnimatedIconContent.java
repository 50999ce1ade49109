/*
 * Renders one animated toggle button for a Compose AnimatedContent block. invoke receives the
 * content scope, the boolean target state and the Composer, and kind picks between two icon pairs.
 * Kind 0 shows a collapse-all vector and style when the state is true and an expand-all pair when
 * it is false. Every other kind shows a medium-density pair when true and a small-density pair
 * when false. Each vector is built from path commands on first use and stored in a static field
 * for later calls. The chosen style and vector are wrapped in remembered composable lambdas and
 * passed, with the stored Function0, to IconButton.withLabel.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a four-argument content function; the casts in invoke fix the argument order as scope,
 * Boolean target state, Composer, then Integer.
 */
public final class AnimatedIconContent implements Function4 {
    /**
     * Selects the icon pair: 0 gives collapse/expand and any other value gives the density pair.
     * It is final and is read on every invoke.
     */
    public final int kind;
    /**
     * Passed unchanged as the second argument of IconButton.withLabel in both branches; invoke
     * never calls it itself.
     */
    public final Function0 modifier;

    public AnimatedIconContent(int kind, Function0 modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                // Unboxing throws NullPointerException if the state is null, and the cast throws
                // ClassCastException if it is not a Boolean.
                boolean targetState = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // Throws if the receiver scope is null, before any icon is built; the scope is not
                // used after this check.
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                Function0 supplier = this.modifier;
                // The style and the vector are both chosen from targetState, so the label and the
                // icon always describe the same action.
                LayerStyle labelStyle = targetState ? (LayerStyle) LayerStyles.collapseAll.getValue() : (LayerStyle) LayerStyles.expandAll.getValue();
                ImageVector imageVector;
                if (targetState) {
                    // The vector is built lazily: the first true state builds and stores it, and
                    // later calls return the stored instance without rebuilding.
                    imageVector = IconFactory.collapseAll;
                    if (imageVector == null) {
                        // Declares a 24 by 24 vector whose path coordinates live in a 960 by 960
                        // space; every point drawn below falls inside 0 to 960.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("CollapseAll", 24, 24, 960.0f, 960.0f, 0L, 0, false, 224);
                        SolidColor solidColor = new SolidColor(ColorUtils.black);
                        int fillType = VectorKt.getDefaultFillType();
                        PathBuilder pathBuilder = new PathBuilder();
                        // The first subpath is a chevron with its tip at the top. From (480,696)
                        // the line reaches (324,852), and the rounded arm end passes (268,852) and
                        // (268,796). The 155-unit diagonal climbs to (423,641), the rounded tip
                        // peaks at (480,618), and the right arm descends to (692,796) before the
                        // path returns to the start.
                        pathBuilder.moveTo(480.0f, 696.0f);
                        pathBuilder.lineTo(324.0f, 852.0f);
                        pathBuilder.quadToRelative(-11.0f, 11.0f, -28.0f, 11.0f);
                        pathBuilder.reflectiveQuadToRelative(-28.0f, -11.0f);
                        pathBuilder.quadToRelative(-11.0f, -11.0f, -11.0f, -28.0f);
                        pathBuilder.reflectiveQuadToRelative(11.0f, -28.0f);
                        pathBuilder.lineToRelative(155.0f, -155.0f);
                        pathBuilder.quadToRelative(23.0f, -23.0f, 57.0f, -23.0f);
                        pathBuilder.reflectiveQuadToRelative(57.0f, 23.0f);
                        pathBuilder.lineToRelative(155.0f, 155.0f);
                        pathBuilder.quadToRelative(11.0f, 11.0f, 11.0f, 28.0f);
                        pathBuilder.reflectiveQuadToRelative(-11.0f, 28.0f);
                        pathBuilder.quadToRelative(-11.0f, 11.0f, -28.0f, 11.0f);
                        pathBuilder.reflectiveQuadToRelative(-28.0f, -11.0f);
                        pathBuilder.lineTo(480.0f, 696.0f);
                        pathBuilder.close();
                        // The second subpath mirrors the first: starting at (480,264) the arm ends
                        // reach up near y 97 and the tip sits at (480,342), so the two chevrons
                        // point toward each other.
                        pathBuilder.moveTo(480.0f, 264.0f);
                        pathBuilder.lineTo(636.0f, 108.0f);
                        pathBuilder.quadToRelative(11.0f, -11.0f, 28.0f, -11.0f);
                        pathBuilder.reflectiveQuadToRelative(28.0f, 11.0f);
                        pathBuilder.quadToRelative(11.0f, 11.0f, 11.0f, 28.0f);
                        pathBuilder.reflectiveQuadToRelative(-11.0f, 28.0f);
                        pathBuilder.lineTo(537.0f, 319.0f);
                        pathBuilder.quadToRelative(-23.0f, 23.0f, -57.0f, 23.0f);
                        pathBuilder.reflectiveQuadToRelative(-57.0f, -23.0f);
                        pathBuilder.lineTo(268.0f, 164.0f);
                        pathBuilder.quadToRelative(-11.0f, -11.0f, -11.0f, -28.0f);
                        pathBuilder.reflectiveQuadToRelative(11.0f, -28.0f);
                        pathBuilder.quadToRelative(11.0f, -11.0f, 28.0f, -11.0f);
                        pathBuilder.reflectiveQuadToRelative(28.0f, 11.0f);
                        // From (324,108) this 156-unit diagonal lands exactly on (480,264), the
                        // subpath's start, so close adds no extra edge.
                        pathBuilder.lineToRelative(156.0f, 156.0f);
                        pathBuilder.close();
                        // Both subpaths go into a single path, so they share one fill and render
                        // as one shape.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor, 0.0f, 0, 4.0f);
                        imageVector = imageVectorBuilder.build();
                        // The cache is set only after build returns, so a failure while building
                        // leaves it null and the next call tries again.
                        IconFactory.collapseAll = imageVector;
                    }
                } else {
                    // The expand icon is cached in a different static holder from the collapse
                    // icon, and each field is checked and filled on its own.
                    imageVector = IconHolder.expandAll;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("ExpandAll", 24, 24, 960.0f, 960.0f, 0L, 0, false, 224);
                        SolidColor solidColor = new SolidColor(ColorUtils.black);
                        int fillType = VectorKt.getDefaultFillType();
                        PathBuilder pathBuilder = new PathBuilder();
                        // Takes the builder's node list so the start point can be appended
                        // directly; this same list is what addPath receives below, so the MoveTo
                        // comes before the relative commands that follow.
                        ArrayList nodes = (ArrayList) pathBuilder.getNodes();
                        // The first subpath is a chevron pointing down, with its arms near y 599
                        // to 668 and its rounded tip at (480,846).
                        nodes.add(new PathNode.MoveTo(480.0f, 766.0f));
                        pathBuilder.lineToRelative(155.0f, -155.0f);
                        pathBuilder.quadToRelative(12.0f, -12.0f, 28.0f, -12.0f);
                        pathBuilder.reflectiveQuadToRelative(28.0f, 12.0f);
                        pathBuilder.quadToRelative(12.0f, 12.0f, 12.0f, 28.5f);
                        pathBuilder.reflectiveQuadTo(691.0f, 668.0f);
                        pathBuilder.lineTo(537.0f, 823.0f);
                        pathBuilder.quadToRelative(-23.0f, 23.0f, -57.0f, 23.0f);
                        pathBuilder.reflectiveQuadToRelative(-57.0f, -23.0f);
                        pathBuilder.lineTo(268.0f, 668.0f);
                        pathBuilder.quadToRelative(-12.0f, -12.0f, -11.5f, -28.5f);
                        pathBuilder.reflectiveQuadTo(269.0f, 611.0f);
                        pathBuilder.quadToRelative(12.0f, -12.0f, 28.5f, -12.0f);
                        pathBuilder.reflectiveQuadToRelative(28.5f, 12.0f);
                        pathBuilder.lineToRelative(154.0f, 155.0f);
                        pathBuilder.close();
                        // The second subpath points up: from (480,194) the arms fall to about y
                        // 348 and the tip sits near (480,114). The chevrons therefore point away
                        // from each other, the reverse of the collapse icon.
                        pathBuilder.moveTo(480.0f, 194.0f);
                        pathBuilder.lineTo(326.0f, 348.0f);
                        pathBuilder.quadToRelative(-12.0f, 12.0f, -28.0f, 11.5f);
                        pathBuilder.reflectiveQuadTo(270.0f, 348.0f);
                        pathBuilder.quadToRelative(-12.0f, -12.0f, -12.5f, -28.5f);
                        pathBuilder.reflectiveQuadTo(269.0f, 291.0f);
                        pathBuilder.lineToRelative(154.0f, -154.0f);
                        pathBuilder.quadToRelative(23.0f, -23.0f, 57.0f, -23.0f);
                        pathBuilder.reflectiveQuadToRelative(57.0f, 23.0f);
                        pathBuilder.lineToRelative(154.0f, 154.0f);
                        pathBuilder.quadToRelative(12.0f, 12.0f, 11.5f, 28.5f);
                        pathBuilder.reflectiveQuadTo(690.0f, 348.0f);
                        pathBuilder.quadToRelative(-12.0f, 11.0f, -28.0f, 11.5f);
                        // The last coordinate pair passed here is the subpath's start point
                        // (480,194).
                        PathHelper.finishSegment(pathBuilder, 634.0f, 348.0f, 480.0f, 194.0f);
                        // Passes the node list captured before the first command rather than
                        // calling getNodes again.
                        ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor, 0.0f, 0, 4.0f);
                        imageVector = imageVectorBuilder.build();
                        IconHolder.expandAll = imageVector;
                    }
                }
                // Each of the four rememberLambda calls passes its own fixed key with the
                // Composer. The IconLambda variant is 1 here and 0 in the density branch.
                ComposableLambda label = ComposableLambdas.rememberLambda(708924606, new IconLambda(labelStyle, 1), composer);
                ComposableLambda icon = ComposableLambdas.rememberLambda(1221467521, new IconLambda2(imageVector, 3), composer);
                // Label lambda first, stored Function0 second, icon lambda fourth. The remaining
                // arguments are the same constants in both branches.
                IconButton.withLabel(label, supplier, null, icon, false, null, null, composer, 3078, 500);
                return unit;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                boolean targetState2 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
                Function0 supplier2 = this.modifier;
                // Medium density is shown for true and small for false, matching the vector
                // selection below.
                LayerStyle labelStyle2 = targetState2 ? (LayerStyle) LayerStyles.densityMedium.getValue() : (LayerStyle) LayerStyles.densitySmall.getValue();
                ImageVector imageVector2;
                if (targetState2) {
                    // The medium vector is cached in IconCache and the small one in IconFactory;
                    // each is built once, on first use.
                    imageVector2 = IconCache.densityMedium;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("DensityMedium", 24, 24, 960.0f, 960.0f, 0L, 0, false, 224);
                        SolidColor solidColor2 = new SolidColor(ColorUtils.black);
                        int fillType = VectorKt.getDefaultFillType();
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Draws three bars, each 80 units tall with rounded ends, spanning x 120
                        // to 840. Tracing the first bar: from (160,840) the left end curves
                        // through (120,800) to (160,760), the 640-unit top edge ends at (800,760),
                        // and the right end curves through (840,800). The bars are centred at y
                        // 800, 480 and 160, which is 320 apart.
                        pathBuilder2.moveTo(160.0f, 840.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 800.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 760.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 800.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        // The last coordinate pair equals the bar's start (160,840), so each bar
                        // ends where it began before the next moveTo.
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 840.0f, 160.0f, 840.0f);
                        pathBuilder2.moveTo(160.0f, 520.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 480.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 440.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 480.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 520.0f, 160.0f, 520.0f);
                        pathBuilder2.moveTo(160.0f, 200.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 160.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 120.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 160.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 200.0f, 160.0f, 200.0f);
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2, 0.0f, 0, 4.0f);
                        imageVector2 = imageVectorBuilder2.build();
                        IconCache.densityMedium = imageVector2;
                    }
                } else {
                    imageVector2 = IconFactory.densitySmall;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("DensitySmall", 24, 24, 960.0f, 960.0f, 0L, 0, false, 224);
                        SolidColor solidColor2 = new SolidColor(ColorUtils.black);
                        int fillType = VectorKt.getDefaultFillType();
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Same bar shape as the medium icon, but four bars centred at y 840, 600,
                        // 360 and 120, which is 240 apart, so the rows sit closer together.
                        pathBuilder2.moveTo(160.0f, 880.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 840.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 800.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 840.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 880.0f, 160.0f, 880.0f);
                        pathBuilder2.moveTo(160.0f, 640.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 600.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 560.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 600.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 640.0f, 160.0f, 640.0f);
                        pathBuilder2.moveTo(160.0f, 400.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 360.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 320.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 360.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 400.0f, 160.0f, 400.0f);
                        pathBuilder2.moveTo(160.0f, 160.0f);
                        pathBuilder2.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f);
                        pathBuilder2.reflectiveQuadTo(120.0f, 120.0f);
                        pathBuilder2.quadToRelative(0.0f, -17.0f, 11.5f, -28.5f);
                        pathBuilder2.reflectiveQuadTo(160.0f, 80.0f);
                        pathBuilder2.horizontalLineToRelative(640.0f);
                        pathBuilder2.quadToRelative(17.0f, 0.0f, 28.5f, 11.5f);
                        pathBuilder2.reflectiveQuadTo(840.0f, 120.0f);
                        pathBuilder2.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f);
                        PathHelper.finishSegment(pathBuilder2, 800.0f, 160.0f, 160.0f, 160.0f);
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2, 0.0f, 0, 4.0f);
                        // The chained assignment fills the cache and the local in one step; as in
                        // the other branches, the cache is set only after build returns.
                        imageVector2 = IconFactory.densitySmall = imageVectorBuilder2.build();
                    }
                }
                // Keys and IconLambda variants differ from the collapse branch (0 for the label, 2
                // for the icon here).
                ComposableLambda label2 = ComposableLambdas.rememberLambda(-460435911, new IconLambda(labelStyle2, 0), composer2);
                ComposableLambda icon2 = ComposableLambdas.rememberLambda(-1451778372, new IconLambda2(imageVector2, 2), composer2);
                // Same call shape as the first branch, so both kinds produce the same button and
                // differ only in label style and vector.
                IconButton.withLabel(label2, supplier2, null, icon2, false, null, null, composer2, 3078, 500);
                return unit;
        }
    }
}
