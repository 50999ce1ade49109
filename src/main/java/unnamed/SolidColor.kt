package unnamed

/** Stands for Compose's SolidColor brush, its colour a packed long (ImageVectorBuilder.addPath hands it on). */
class SolidColor(@JvmField val value: Long)
