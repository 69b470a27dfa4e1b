// Stand-in for com.google.firebase.auth.UserProfileChangeRequest (firebase-auth).
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
  final String displayName;
  final boolean displayNameSet;
  final Uri photoUri;
  final boolean photoUriSet;

  private UserProfileChangeRequest(Builder builder) {
    displayName = builder.displayName;
    displayNameSet = builder.displayNameSet;
    photoUri = builder.photoUri;
    photoUriSet = builder.photoUriSet;
  }

  public String getDisplayName() {
    return displayName;
  }

  public Uri getPhotoUri() {
    return photoUri;
  }

  public static class Builder {
    private String displayName;
    private boolean displayNameSet;
    private Uri photoUri;
    private boolean photoUriSet;

    public Builder setDisplayName(String displayName) {
      this.displayName = displayName;
      displayNameSet = true;
      return this;
    }

    public Builder setPhotoUri(Uri photoUri) {
      this.photoUri = photoUri;
      photoUriSet = true;
      return this;
    }

    public UserProfileChangeRequest build() {
      return new UserProfileChangeRequest(this);
    }
  }
}
