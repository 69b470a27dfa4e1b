/*
 * Builds the GraphQL input for updating a subscribed title, with a required titleID and an
 * optional lastOpenAt string. Callers set values on a Builder and call build(), which checks
 * titleID; the marshaller then writes titleID and writes lastOpenAt only if its setter was called,
 * even with null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Title subscription input
 */
public final class IKCSubscribedUpdateInput implements com.apollographql.apollo.api.InputType {
  private final @Nonnull
  String titleID;

  private final Input<String> lastOpenAt;

  /**
   * Package-private; instances come only from Builder.build() after the titleID check.
   */
  IKCSubscribedUpdateInput(@Nonnull String titleID, Input<String> lastOpenAt) {
    this.titleID = titleID;
    this.lastOpenAt = lastOpenAt;
  }

  /**
   * Title ID
   */
  public @Nonnull
  String titleID() {
    return titleID;
  }

  public @Nullable String lastOpenAt() {
    // Returns null both for an unset lastOpenAt and for one explicitly set to null.
    return lastOpenAt.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.InputFieldMarshaller() {
      @Override
      public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
        // titleID is written unconditionally, relying on the non-null guarantee from build().
        writer.writeString("titleID", titleID);
        // Only written when explicitly set
        if (lastOpenAt.defined) {
          writer.writeString("lastOpenAt", lastOpenAt.value);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull
    String titleID;

    /**
     * Starts absent, so skipping lastOpenAt(...) leaves the key out of the request.
     */
    private Input<String> lastOpenAt = Input.absent();

    Builder() {
    }

    /**
     * Title ID
     */
    public Builder titleID(@Nonnull String titleID) {
      this.titleID = titleID;
      return this;
    }

    public Builder lastOpenAt(@Nullable String lastOpenAt) {
      // fromNullable(null) still counts as defined, so lastOpenAt(null) sends an explicit null.
      this.lastOpenAt = Input.fromNullable(lastOpenAt);
      return this;
    }

    public IKCSubscribedUpdateInput build() {
      Utils.checkNotNull(titleID, "titleID == null");
      return new IKCSubscribedUpdateInput(titleID, lastOpenAt);
    }
  }
}
