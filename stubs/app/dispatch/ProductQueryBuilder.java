// Stand-in for Play Billing (QueryProductDetailsParams.Product.Builder): a product id and type; build() checks both.
package app.dispatch;

public final class ProductQueryBuilder {
    public String productId;
    public String productType;

    /** The product to query; this builder's values, checked. */
    public Object build() {
        if (productId == null) throw new IllegalArgumentException("Product id must be provided.");
        if (productType == null) throw new IllegalArgumentException("Product type must be provided.");
        // Returns this builder, not a Product.
        return this;
    }
}
