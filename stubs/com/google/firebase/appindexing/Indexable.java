// Stand-in for com.google.firebase.appindexing.Indexable (firebase-appindexing).
package com.google.firebase.appindexing;

public interface Indexable {
  class Builder {
    private String name;
    private String url;

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Indexable build() {
      if (url == null) {
        throw new IllegalStateException("setUrl is required before calling build().");
      }
      return new Indexable() {
        @Override
        public String toString() {
          return name + " " + url;
        }
      };
    }
  }
}
