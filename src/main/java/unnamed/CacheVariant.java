/*
 * Value object for one cache variant, made of a storage key, the vary header names, two maps of
 * header values and two flags. Equality, hashing and the text form all use all six fields, so
 * variants built from equal parts match as map keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class CacheVariant {
    public final String storageKey;
    public final List varyHeaders;
    public final LinkedHashMap varyValues;
    public final LinkedHashMap identityValues;
    public final boolean allowsAuthorizedReuse;
    public final boolean cacheable;

    public CacheVariant(String storageKey, List varyHeaders, LinkedHashMap varyValues, LinkedHashMap identityValues, boolean allowsAuthorizedReuse, boolean cacheable) {
        this.storageKey = storageKey;
        this.varyHeaders = varyHeaders;
        this.varyValues = varyValues;
        this.identityValues = identityValues;
        this.allowsAuthorizedReuse = allowsAuthorizedReuse;
        this.cacheable = cacheable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheVariant)) {
            return false;
        }
        CacheVariant cacheVariant = (CacheVariant) obj;
        // Dereferences this object's four reference fields, so none may be null. The varyHeaders
        // comparison depends on order, while the two maps compare as maps regardless of insertion
        // order.
        return this.storageKey.equals(cacheVariant.storageKey) && this.varyHeaders.equals(cacheVariant.varyHeaders) && this.varyValues.equals(cacheVariant.varyValues) && this.identityValues.equals(cacheVariant.identityValues) && this.allowsAuthorizedReuse == cacheVariant.allowsAuthorizedReuse && this.cacheable == cacheVariant.cacheable;
    }

    public final int hashCode() {
        // Folds storageKey, varyHeaders, varyValues and identityValues with the usual
        // multiply-by-31 step and multiplies by 31 again. It passes that result and
        // allowsAuthorizedReuse to HashHelpers.mixBoolean, then adds the hash of cacheable.
        return Boolean.hashCode(this.cacheable) + HashHelpers.mixBoolean((this.identityValues.hashCode() + ((this.varyValues.hashCode() + ((this.varyHeaders.hashCode() + (this.storageKey.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.allowsAuthorizedReuse);
    }

    public final String toString() {
        return "CacheVariant(storageKey=" + this.storageKey + ", varyHeaders=" + this.varyHeaders + ", varyValues=" + this.varyValues + ", identityValues=" + this.identityValues + ", allowsAuthorizedReuse=" + this.allowsAuthorizedReuse + ", cacheable=" + this.cacheable + ")";
    }
}
