package unnamed;

/**
 * The result of a request that failed.
 *
 * @param image The output image. This can be null.
 * @param request The request that was executed.
 * @param throwable The cause of the error.
 */
public final class ErrorResult implements ImageResult {
    public final ImageSource image;
    public final Request request;
    public final Throwable throwable;

    public ErrorResult(ImageSource image, Request request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    /**
     * Null-aware comparison of all three fields, so two results with null images and equal other
     * fields are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) o;
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(request, other.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    /**
     * Only image is null-checked here, so request and throwable must be non-null. The result is
     * (imageHash*31 + requestHash)*31 + throwableHash, and a null image contributes 0.
     */
    @Override
    public final int hashCode() {
        ImageSource image = this.image;
        int result = (image == null ? 0 : image.hashCode()) * 31;
        int result2 = (request.hashCode() + result) * 31;
        return throwable.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + image + ", request=" + request + ", throwable=" + throwable + ")";
    }
}
