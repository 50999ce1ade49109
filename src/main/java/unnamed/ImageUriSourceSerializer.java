package unnamed;

import java.lang.annotation.Annotation;

/**
 * Builds the polymorphic serializer for UriSource with five subclasses.
 */
public final class ImageUriSourceSerializer {
    public static final ImageUriSourceSerializer INSTANCE = new ImageUriSourceSerializer();

    public final KSerializer serializer() {
        ClassReference baseClass = Reflection.kotlinClass(UriSource.class);
        // The subclasses and serializers arrays are matched by position, so their orders must stay
        // in step.
        KClass[] subclasses = {Reflection.kotlinClass(AlbumCoverUri.class), Reflection.kotlinClass(ResourceUri.class), Reflection.kotlinClass(FileUri.class), Reflection.kotlinClass(UrlUri.class), Reflection.kotlinClass(PlayerIconUri.class)};
        AlbumCoverUri albumCoverUri = AlbumCoverUri.INSTANCE;
        Annotation[] albumCoverAnnotations = new Annotation[0];
        // Object subclasses are encoded by serial name alone and decode to the singleton instance.
        SealedClassSerializer albumCoverSerializer = new SealedClassSerializer("io.github.exampledev.sukko.core.model.basic.ImageUriSource.AlbumCover", albumCoverUri, albumCoverAnnotations);
        PlayerIconUri playerIconUri = PlayerIconUri.INSTANCE;
        Annotation[] playerIconAnnotations = new Annotation[0];
        SealedClassSerializer playerIconSerializer = new SealedClassSerializer("io.github.exampledev.sukko.core.model.basic.ImageUriSource.PlayerIcon", playerIconUri, playerIconAnnotations);
        KSerializer[] serializers = {albumCoverSerializer, GalleryImageUriSourceSerializer.INSTANCE, FileCoverSerializer.INSTANCE, SongUriSerializer.INSTANCE, playerIconSerializer};
        Annotation[] classAnnotations = new Annotation[0];
        // Serial names are written into encoded data, so renaming them breaks reading earlier
        // output.
        SealedSerializer sealedSerializer = new SealedSerializer("io.github.exampledev.sukko.core.model.basic.ImageUriSource", baseClass, subclasses, serializers);
        sealedSerializer.classAnnotations = ArrayUtils.asList(classAnnotations);
        return sealedSerializer;
    }
}
