/*
 * Builds the GraphQL input for adding a title, with a required titleID and an optional addedAt
 * string, through a Builder whose build() checks titleID. The marshaller writes titleID every time
 * and writes addedAt only if its setter was called.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Title add input
 */
public final class IKCTitleAddInput implements com.apollographql.apollo.api.InputType {
  private final @Nonnull
  String titleID;

  private final Input<String> addedAt;

  /**
   * Package-private; reached only through Builder.build().
   */
  IKCTitleAddInput(@Nonnull String titleID, Input<String> addedAt) {
    this.titleID = titleID;
    this.addedAt = addedAt;
  }

  /**
   * Title ID
   */
  public @Nonnull
  String titleID() {
    return titleID;
  }

  public @Nullable String addedAt() {
    // Null when addedAt was never set or was set to null.
    return addedAt.value;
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
        // Only written when explicitly set
        if (addedAt.defined) {
          writer.writeString("addedAt", addedAt.value);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull
    String titleID;

    /**
     * Absent by default, so an unset addedAt is omitted rather than sent as null.
     */
    private Input<String> addedAt = Input.absent();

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
      // Marks addedAt as defined even when the value is null, turning an omitted field into an
      // explicit null.
      this.addedAt = Input.fromNullable(addedAt);
      return this;
    }

    public IKCTitleAddInput build() {
      // Fails with "titleID == null" before constructing if titleID is missing.
      Utils.checkNotNull(titleID, "titleID == null");
      return new IKCTitleAddInput(titleID, addedAt);
    }
  }
}
