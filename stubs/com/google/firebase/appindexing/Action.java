// Stand-in for com.google.firebase.appindexing.Action (firebase-appindexing).
package com.google.firebase.appindexing;

public interface Action {
  class Builder {
    public static final String ADD_ACTION = "AddAction";
    public static final String BOOKMARK_ACTION = "BookmarkAction";
    public static final String LIKE_ACTION = "LikeAction";
    public static final String SHARE_ACTION = "ShareAction";
    public static final String VIEW_ACTION = "ViewAction";

    private final String actionType;
    private String name;
    private String url;

    public Builder(String actionType) {
      this.actionType = actionType;
    }

    public Builder setObject(String name, String url) {
      this.name = name;
      this.url = url;
      return this;
    }

    public Action build() {
      if (name == null || url == null) {
        throw new IllegalStateException("setObject is required before calling build().");
      }
      return new Action() {
        @Override
        public String toString() {
          return actionType + " " + name + " " + url;
        }
      };
    }
  }
}
