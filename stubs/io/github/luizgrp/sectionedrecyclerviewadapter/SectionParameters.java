// Stand-in for the sectionedrecyclerviewadapter library's SectionParameters (io.github.luizgrp, not served):
// the layouts of a section's header and items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final Integer itemResourceId;
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes only item and header layouts, while the library's builder also takes footer, loading,
     * failed and empty layouts.
     */
    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;

        public Builder itemResourceId(int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
