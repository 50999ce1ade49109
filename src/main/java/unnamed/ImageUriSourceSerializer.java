/*
 * Builds the polymorphic serializer for the UriSource hierarchy. serializer pairs five subclasses
 * with serializers by array position. The two singleton objects use ObjectSerializer, so each
 * encodes under its own serial name. The pairs are wrapped in a SealedClassSerializer named for
 * the base type, and a new serializer graph is built on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ImageUriSourceSerializer {
    public static final ImageUriSourceSerializer INSTANCE = new ImageUriSourceSerializer();

    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(UriSource.class);
        // Order matters: entry i of subclasses is encoded by entry i of serializers, so adding a
        // subtype means inserting into both arrays at the same index.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(AlbumCoverUri.class), Reflection.getOrCreateKotlinClass(GalleryImageUriSource.class), Reflection.getOrCreateKotlinClass(FileUri.class), Reflection.getOrCreateKotlinClass(UrlUri.class), Reflection.getOrCreateKotlinClass(PlayerIconUri.class)};
        AlbumCoverUri albumCoverUri = AlbumCoverUri.INSTANCE;
        Annotation[] albumCoverAnnotations = new Annotation[0];
        ObjectSerializer albumCoverSerializer = new ObjectSerializer("io.github.exampledev.sukko.core.model.basic.ImageUriSource.AlbumCover", albumCoverUri, albumCoverAnnotations);
        PlayerIconUri playerIconUri = PlayerIconUri.INSTANCE;
        Annotation[] playerIconAnnotations = new Annotation[0];
        ObjectSerializer playerIconSerializer = new ObjectSerializer("io.github.exampledev.sukko.core.model.basic.ImageUriSource.PlayerIcon", playerIconUri, playerIconAnnotations);
        // The three non-object subtypes reuse their existing serializers instead of new
        // ObjectSerializers.
        KSerializer[] serializers = {albumCoverSerializer, GalleryImageUriSourceSerializer.INSTANCE, FileUri.Companion.serializer(), UrlUri.Companion.serializer(), playerIconSerializer};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("io.github.exampledev.sukko.core.model.basic.ImageUriSource", baseClass, subclasses, serializers, classAnnotations);
    }
}
