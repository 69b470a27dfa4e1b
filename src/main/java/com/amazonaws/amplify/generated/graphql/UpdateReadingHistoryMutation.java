/*
 * Defines a GraphQL mutation that sends one IKCReadingHistoryInput as the $input variable and
 * turns the returned reading-history record into immutable Java objects. A caller creates it
 * through the constructor or the Builder, and both reject a null input; a client then reads
 * queryDocument(), variables() and name() to send the request. The reply is parsed by Data.Mapper,
 * which hands the nested object to UpdateReadingHistory.Mapper, and each marshaller() writes the
 * same objects back out. Both parsing and writing go by fixed positions in the $responseFields
 * tables, so those tables, the mappers and the marshallers must change together.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;
import type.IKCReadingHistoryInput;

public final class UpdateReadingHistoryMutation implements Mutation<UpdateReadingHistoryMutation.Data, UpdateReadingHistoryMutation.Data, UpdateReadingHistoryMutation.Variables> {
  /**
   * The variable is declared non-null with "!", which is why every path into Variables checks
   * input for null first. The selected fields must stay in step with
   * UpdateReadingHistory.$responseFields, which the Mapper reads by position.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateReadingHistory($input: IKCReadingHistoryInput!) {\n"
      + "  updateReadingHistory(input: $input) {\n"
      + "    __typename\n"
      + "    userID\n"
      + "    titleID\n"
      + "    readingChapterID\n"
      + "    lastReadAt\n"
      + "    chapterProgresses\n"
      + "    updatedAt\n"
      + "    showInRecent\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this exact string, so it is the text the mutation sends.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance serves every mutation object; its name matches the operation name
   * written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateReadingHistory";
    }
  };

  private final UpdateReadingHistoryMutation.Variables variables;

  /**
   * This check is what keeps Variables valid, since the Variables constructor stores its argument
   * without checking it.
   */
  public UpdateReadingHistoryMutation(@Nonnull IKCReadingHistoryInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateReadingHistoryMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // The same constant identifier is returned for every instance, whatever input it carries.
    return "f14de89a1734bed1df5acb063b171ebbff37539da17ab01c545080acef511aa8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateReadingHistoryMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateReadingHistoryMutation.Data> responseFieldMapper() {
    // A fresh Mapper is made per call; it keeps no result from one map call to the next, so
    // sharing one would also work.
    return new UpdateReadingHistoryMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public UpdateReadingHistoryMutation.Data wrapData(UpdateReadingHistoryMutation.Data data) {
    // The mutation's data type and its wrapped type are the same Data class, so the value passes
    // through unchanged.
    return data;
  }

  public static final class Builder {
    /**
     * Stays null until input() is called, which is why build() checks it.
     */
    private @Nonnull IKCReadingHistoryInput input;

    Builder() {
    }

    /**
     * No null check here, so a null is only reported later, when build() fails with "input ==
     * null".
     */
    public Builder input(@Nonnull IKCReadingHistoryInput input) {
      this.input = input;
      return this;
    }

    public UpdateReadingHistoryMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateReadingHistoryMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the one top-level field: object "updateReadingHistory", whose "input" argument refers
     * to the operation variable named input. The true marks it nullable, so a Data may hold null.
     * The marshaller and Mapper both read it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateReadingHistory", "updateReadingHistory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateReadingHistory updateReadingHistory;

    /**
     * Volatile so other threads see the cached string once it is set; two threads racing here may
     * each build it, but both build equal text from final fields.
     */
    private volatile String $toString;

    public Data(@Nullable UpdateReadingHistory updateReadingHistory) {
      this.updateReadingHistory = updateReadingHistory;
    }

    public @Nullable UpdateReadingHistory updateReadingHistory() {
      return this.updateReadingHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[0], updateReadingHistory != null ? updateReadingHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateReadingHistory=" + updateReadingHistory
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateReadingHistoryMutation.Data) {
        UpdateReadingHistoryMutation.Data that = (UpdateReadingHistoryMutation.Data) o;
        // Two Data objects with null payloads are equal; otherwise equality rests on
        // UpdateReadingHistory.equals.
        return ((this.updateReadingHistory == null) ? (that.updateReadingHistory == null) : this.updateReadingHistory.equals(that.updateReadingHistory));
      }
      return false;
    }

    private volatile int $hashCode;

    /**
     * The separate flag is needed because 0 is a valid hash; without it a hash of 0 would be
     * recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, with a null payload h = 1 * 1000003 ^ 0 = 1000003, which is then cached.
        int h = 1;
        h *= 1000003;
        h ^= (updateReadingHistory == null) ? 0 : updateReadingHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateReadingHistoryMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every map call.
       */
      final UpdateReadingHistory.Mapper updateReadingHistoryFieldMapper = new UpdateReadingHistory.Mapper();

      @Override
      public UpdateReadingHistoryMutation.Data map(ResponseReader reader) {
        // The callback passes its reader on to the shared nested mapper; whatever readObject
        // returns, null included, becomes the Data payload.
        final UpdateReadingHistory updateReadingHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateReadingHistory>() {
          @Override
          public UpdateReadingHistory read(ResponseReader reader) {
            return updateReadingHistoryFieldMapper.map(reader);
          }
        });
        return new UpdateReadingHistoryMutation.Data(updateReadingHistory);
      }
    }
  }

  public static class UpdateReadingHistory {
    /**
     * Order is significant: the marshaller and Mapper use fixed indexes 0 to 7, so inserting a
     * field shifts all later ones. The false flags on __typename, userID and titleID match the
     * null checks in the constructor. lastReadAt, chapterProgresses and updatedAt are custom
     * scalars, yet the fields keep them as String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userID", "userID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleID", "titleID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("readingChapterID", "readingChapterID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastReadAt", "lastReadAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("chapterProgresses", "chapterProgresses", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showInRecent", "showInRecent", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String userID;

    final @Nonnull String titleID;

    final @Nullable String readingChapterID;

    final @Nullable String lastReadAt;

    final @Nullable String chapterProgresses;

    final @Nullable String updatedAt;

    final @Nullable Boolean showInRecent;

    private volatile String $toString;

    public UpdateReadingHistory(@Nonnull String __typename, @Nonnull String userID, @Nonnull String titleID,
        @Nullable String readingChapterID, @Nullable String lastReadAt, @Nullable String chapterProgresses,
        @Nullable String updatedAt, @Nullable Boolean showInRecent) {
      // Only these three fields are required, so a reply missing any of them makes Mapper.map fail
      // here rather than produce a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userID = Utils.checkNotNull(userID, "userID == null");
      this.titleID = Utils.checkNotNull(titleID, "titleID == null");
      this.readingChapterID = readingChapterID;
      this.lastReadAt = lastReadAt;
      this.chapterProgresses = chapterProgresses;
      this.updatedAt = updatedAt;
      this.showInRecent = showInRecent;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String userID() {
      return this.userID;
    }

    public @Nonnull String titleID() {
      return this.titleID;
    }

    public @Nullable String readingChapterID() {
      return this.readingChapterID;
    }

    public @Nullable String lastReadAt() {
      return this.lastReadAt;
    }

    public @Nullable String chapterProgresses() {
      return this.chapterProgresses;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    public @Nullable Boolean showInRecent() {
      return this.showInRecent;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userID);
          writer.writeString($responseFields[2], titleID);
          writer.writeString($responseFields[3], readingChapterID);
          // These casts hold only because entries 4 to 6 were made with forCustomType; building
          // them any other way would make the casts throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], lastReadAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], chapterProgresses);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          writer.writeBoolean($responseFields[7], showInRecent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateReadingHistory{"
          + "__typename=" + __typename + ", "
          + "userID=" + userID + ", "
          + "titleID=" + titleID + ", "
          + "readingChapterID=" + readingChapterID + ", "
          + "lastReadAt=" + lastReadAt + ", "
          + "chapterProgresses=" + chapterProgresses + ", "
          + "updatedAt=" + updatedAt + ", "
          + "showInRecent=" + showInRecent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateReadingHistory) {
        UpdateReadingHistory that = (UpdateReadingHistory) o;
        // The three required fields are compared directly because the constructor guarantees they
        // are non-null; the five optional ones use null-aware comparison, so null equals only
        // null.
        return this.__typename.equals(that.__typename)
         && this.userID.equals(that.userID)
         && this.titleID.equals(that.titleID)
         && ((this.readingChapterID == null) ? (that.readingChapterID == null) : this.readingChapterID.equals(that.readingChapterID))
         && ((this.lastReadAt == null) ? (that.lastReadAt == null) : this.lastReadAt.equals(that.lastReadAt))
         && ((this.chapterProgresses == null) ? (that.chapterProgresses == null) : this.chapterProgresses.equals(that.chapterProgresses))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.showInRecent == null) ? (that.showInRecent == null) : this.showInRecent.equals(that.showInRecent));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in a field hash, so field order affects
        // the result and a null field adds 0. With no cache flag a hash of 0 would be recomputed
        // each time.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userID.hashCode();
        h *= 1000003;
        h ^= titleID.hashCode();
        h *= 1000003;
        h ^= (readingChapterID == null) ? 0 : readingChapterID.hashCode();
        h *= 1000003;
        h ^= (lastReadAt == null) ? 0 : lastReadAt.hashCode();
        h *= 1000003;
        h ^= (chapterProgresses == null) ? 0 : chapterProgresses.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (showInRecent == null) ? 0 : showInRecent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateReadingHistory> {
      @Override
      public UpdateReadingHistory map(ResponseReader reader) {
        // Values are read in the same index order as $responseFields. The three custom scalars
        // come back from the generic readCustomType typed as String to fit the fields.
        final String __typename = reader.readString($responseFields[0]);
        final String userID = reader.readString($responseFields[1]);
        final String titleID = reader.readString($responseFields[2]);
        final String readingChapterID = reader.readString($responseFields[3]);
        final String lastReadAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String chapterProgresses = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Boolean showInRecent = reader.readBoolean($responseFields[7]);
        return new UpdateReadingHistory(__typename, userID, titleID, readingChapterID, lastReadAt, chapterProgresses, updatedAt, showInRecent);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; the LinkedHashMap keeps insertion order, and it
     * only ever holds the single "input" entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull IKCReadingHistoryInput input;

    /**
     * No null check here; callers in this class check input before reaching this constructor.
     */
    Variables(@Nonnull IKCReadingHistoryInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull IKCReadingHistoryInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables behind the stored
      // input field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" must match the $input name in OPERATION_DEFINITION; the input object's
          // own marshaller writes its nested fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
