/*
 * Thumb rating value. The no-argument constructor gives an unrated instance and the boolean one a
 * rated thumbs-up or thumbs-down; equality and hashing use both flags.
 */
package unnamed;

import java.util.Objects;

public final class ThumbRating extends RatingBase {
    public final boolean rated;
    public final boolean thumbsUp;
    /**
     * Base-36 renderings of 1 and 2, giving the keys "1" and "2".
     */
    public static final String keyRated = Integer.toString(1, 36);
    public static final String keyThumbsUp = Integer.toString(2, 36);

    public ThumbRating() {
        // Unrated instances all have thumbsUp false, so any two of them are equal.
        this.rated = false;
        this.thumbsUp = false;
    }

    public ThumbRating(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ThumbRating) {
            ThumbRating thumbRating = (ThumbRating) obj;
            if (this.thumbsUp == thumbRating.thumbsUp && this.rated == thumbRating.rated) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.rated), Boolean.valueOf(this.thumbsUp));
    }
}
