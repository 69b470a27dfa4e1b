/*
 * Builds the GraphQL input for adding a title subscription, carrying a required titleID and
 * optional addedAt and lastOpenAt strings. Values are set on a Builder, build() checks titleID,
 * and the marshaller writes titleID plus only the optional fields whose setters were called,
 * sending a field set to null as an explicit null.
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
public final class IKCSubscribedAddInput implements com.apollographql.apollo.api.InputType {
  /**
   * Always written by the marshaller; build() guarantees it is non-null.
   */
  private final @Nonnull
  String titleID;

  private final Input<String> addedAt;

  private final Input<String> lastOpenAt;

  /**
   * Reached only through Builder.build(), after the titleID check.
   */
  IKCSubscribedAddInput(@Nonnull String titleID, Input<String> addedAt, Input<String> lastOpenAt) {
    this.titleID = titleID;
    this.addedAt = addedAt;
    this.lastOpenAt = lastOpenAt;
  }

  /**
   * Title ID
   */
  public @Nonnull
  String titleID() {
    return titleID;
  }

  public @Nullable String addedAt() {
    // Null here can mean either that addedAt was never set or that it was set to null.
    return addedAt.value;
  }

  public @Nullable String lastOpenAt() {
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
        writer.writeString("titleID", titleID);
        // Only fields that were explicitly set are written
        if (addedAt.defined) {
          writer.writeString("addedAt", addedAt.value);
        }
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
     * Absent by default: leaving addedAt unset drops it from the request.
     */
    private Input<String> addedAt = Input.absent();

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

    public Builder addedAt(@Nullable String addedAt) {
      // Passing null still marks the field as defined, so the request carries addedAt: null.
      this.addedAt = Input.fromNullable(addedAt);
      return this;
    }

    public Builder lastOpenAt(@Nullable String lastOpenAt) {
      this.lastOpenAt = Input.fromNullable(lastOpenAt);
      return this;
    }

    public IKCSubscribedAddInput build() {
      // Fails with "titleID == null" when titleID was not given.
      Utils.checkNotNull(titleID, "titleID == null");
      return new IKCSubscribedAddInput(titleID, addedAt, lastOpenAt);
    }
  }
}
