/*
 * Builds the GraphQL input object for a reading-history entry and writes it out through Apollo's
 * marshaller. A caller gets a Builder from builder(), sets titleID and any optional fields, then
 * calls build(), which rejects a missing titleID. Each optional field is wrapped in Input so the
 * marshaller can tell a field that was never set, which is left out of the request, from one set
 * to null, which is sent as an explicit null. A built instance's fields are final.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Input for reading history informations
 */
public final class IKCReadingHistoryInput implements com.apollographql.apollo.api.InputType {
  /**
   * Required key: build() guarantees it is non-null, and marshal writes it on every call.
   */
  private final @Nonnull
  String titleID;

  /**
   * Each Input wrapper holds both a value and a defined flag; the getters below expose only the
   * value.
   */
  private final Input<String> readingChapterID;

  private final Input<String> lastReadAt;

  private final Input<String> chapterProgresses;

  private final Input<Boolean> showInRecent;

  /**
   * Package-private, so outside code has to go through the Builder, where the titleID null check
   * happens.
   */
  IKCReadingHistoryInput(@Nonnull String titleID, Input<String> readingChapterID, Input<String> lastReadAt, Input<String> chapterProgresses, Input<Boolean> showInRecent) {
    this.titleID = titleID;
    this.readingChapterID = readingChapterID;
    this.lastReadAt = lastReadAt;
    this.chapterProgresses = chapterProgresses;
    this.showInRecent = showInRecent;
  }

  /**
   * Title ID
   */
  public @Nonnull
  String titleID() {
    return titleID;
  }

  /**
   * Last read chapter ID
   */
  public @Nullable String readingChapterID() {
    // Returns null both when the field was never set and when it was set to null, so callers
    // cannot tell those two cases apart from this result.
    return readingChapterID.value;
  }

  /**
   * Last read timestamp
   */
  public @Nullable String lastReadAt() {
    return lastReadAt.value;
  }

  /**
   * Chapter progresses
   */
  public @Nullable String chapterProgresses() {
    return chapterProgresses.value;
  }

  public @Nullable Boolean showInRecent() {
    return showInRecent.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller that reads this object's final fields whenever marshal runs; Apollo
   * uses it to serialize the input.
   */
  @Override
  public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.InputFieldMarshaller() {
      @Override
      public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
        writer.writeString("titleID", titleID);
        // Only fields that were explicitly set are written
        if (readingChapterID.defined) {
          writer.writeString("readingChapterID", readingChapterID.value);
        }
        if (lastReadAt.defined) {
          writer.writeString("lastReadAt", lastReadAt.value);
        }
        if (chapterProgresses.defined) {
          writer.writeString("chapterProgresses", chapterProgresses.value);
        }
        if (showInRecent.defined) {
          // For example, showInRecent(null) produces showInRecent: null in the request, while
          // never calling showInRecent leaves the key out.
          writer.writeBoolean("showInRecent", showInRecent.value);
        }
      }
    };
  }

  /**
   * Mutable collector: each build() call wraps the Input objects held at that moment into a new
   * immutable input.
   */
  public static final class Builder {
    private @Nonnull
    String titleID;

    /**
     * Starts absent, so an optional field that is never set is omitted from the request rather
     * than sent as null.
     */
    private Input<String> readingChapterID = Input.absent();

    private Input<String> lastReadAt = Input.absent();

    private Input<String> chapterProgresses = Input.absent();

    private Input<Boolean> showInRecent = Input.absent();

    Builder() {
    }

    /**
     * Title ID
     */
    public Builder titleID(@Nonnull String titleID) {
      this.titleID = titleID;
      return this;
    }

    /**
     * Last read chapter ID
     */
    public Builder readingChapterID(@Nullable String readingChapterID) {
      // fromNullable marks the field as defined even when the value is null, so passing null here
      // turns an omitted field into an explicit null.
      this.readingChapterID = Input.fromNullable(readingChapterID);
      return this;
    }

    /**
     * Last read timestamp
     */
    public Builder lastReadAt(@Nullable String lastReadAt) {
      this.lastReadAt = Input.fromNullable(lastReadAt);
      return this;
    }

    /**
     * Chapter progresses
     */
    public Builder chapterProgresses(@Nullable String chapterProgresses) {
      this.chapterProgresses = Input.fromNullable(chapterProgresses);
      return this;
    }

    public Builder showInRecent(@Nullable Boolean showInRecent) {
      this.showInRecent = Input.fromNullable(showInRecent);
      return this;
    }

    /**
     * Fails with "titleID == null" if titleID was never set or was set to null; the optional
     * fields need no check.
     */
    public IKCReadingHistoryInput build() {
      Utils.checkNotNull(titleID, "titleID == null");
      return new IKCReadingHistoryInput(titleID, readingChapterID, lastReadAt, chapterProgresses, showInRecent);
    }
  }
}
