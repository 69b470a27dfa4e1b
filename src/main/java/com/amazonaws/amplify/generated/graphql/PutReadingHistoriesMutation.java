/*
 * Sends a GraphQL mutation that submits a list of reading-history inputs and parses the list of
 * records the server returns. A caller builds the mutation with the constructor or Builder, which
 * wraps the inputs in Variables. The Variables marshaller writes each input through its own
 * marshaller. The response is parsed by responseFieldMapper(): Data.Mapper reads the
 * putReadingHistories list, and PutReadingHistory.Mapper turns each element into a value object.
 * Data and PutReadingHistory are immutable, and each caches its toString and hashCode after the
 * first call.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;
import type.IKCReadingHistoryInput;

public final class PutReadingHistoriesMutation implements Mutation<PutReadingHistoriesMutation.Data, PutReadingHistoriesMutation.Data, PutReadingHistoriesMutation.Variables> {
  /**
   * The selection set lists the same fields, in the same order, as
   * PutReadingHistory.$responseFields, and the $inputs variable is filled from the Variables map
   * key "inputs". Selecting an extra field here without adding a matching ResponseField and
   * constructor argument leaves that field unread.
   */
  public static final String OPERATION_DEFINITION = "mutation PutReadingHistories($inputs: [IKCReadingHistoryInput]) {\n"
      + "  putReadingHistories(inputs: $inputs) {\n"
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
   * Same string as the definition, so queryDocument() sends exactly the text above with nothing
   * appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance; name() returns it for every mutation object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PutReadingHistories";
    }
  };

  private final PutReadingHistoriesMutation.Variables variables;

  /**
   * inputs may be null, and it is passed unchanged into Variables, which stores it under "inputs"
   * even when null.
   */
  public PutReadingHistoriesMutation(@Nullable List<IKCReadingHistoryInput> inputs) {
    variables = new PutReadingHistoriesMutation.Variables(inputs);
  }

  @Override
  public String operationId() {
    // A constant that does not depend on the variables, so every instance reports the same id, and
    // editing OPERATION_DEFINITION does not change it.
    return "0df360d1245f6636f1480e582bf1b2dbf4f725d6142caf15bf2957143f297cee";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PutReadingHistoriesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PutReadingHistoriesMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call, and its single PutReadingHistory.Mapper is reused for
    // every list element during that parse.
    return new PutReadingHistoriesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(PutReadingHistoriesMutation.Data data) {
    return data;
  }

  /**
   * Holds the list only by reference; build() can be called more than once, and each call makes a
   * separate mutation that shares the same list.
   */
  public static final class Builder {
    @Nullable
    private List<IKCReadingHistoryInput> inputs;

    Builder() {
    }

    public Builder inputs(@Nullable List<IKCReadingHistoryInput> inputs) {
      this.inputs = inputs;
      return this;
    }

    public PutReadingHistoriesMutation build() {
      return new PutReadingHistoriesMutation(inputs);
    }
  }

  /**
   * Keeps the one variable in two forms: the typed field that the marshaller walks, and an
   * insertion-ordered map exposed by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final List<IKCReadingHistoryInput> inputs;

    /**
     * transient, so Java serialization of Variables leaves the map out, and LinkedHashMap keeps
     * keys in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable List<IKCReadingHistoryInput> inputs) {
      this.inputs = inputs;
      // This key must match both the $inputs name in OPERATION_DEFINITION and the variableName in
      // Data.$responseFields.
      this.valueMap.put("inputs", inputs);
    }

    @Nullable
    public List<IKCReadingHistoryInput> inputs() {
      return inputs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so putting into the returned map throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When inputs is null, a null ListWriter is passed, so the variable goes out as null
          // rather than as an empty list. Otherwise each element is written as an object through
          // its own marshaller, in list order.
          writer.writeList("inputs", inputs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (IKCReadingHistoryInput $item : inputs) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, the nullable (true) putReadingHistories list. Its "inputs" argument is a Variable
     * reference named "inputs", resolved against Variables.valueMap when the request is made.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("putReadingHistories", "putReadingHistories", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inputs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "inputs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<PutReadingHistory> putReadingHistories;

    /**
     * Caches for toString and hashCode, filled on the first call. Caching is sound only because
     * the fields they read are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<PutReadingHistory> putReadingHistories) {
      this.putReadingHistories = putReadingHistories;
    }

    @Nullable
    public List<PutReadingHistory> putReadingHistories() {
      return this.putReadingHistories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to PutReadingHistory and serialized by its own marshaller under
          // the field at index 0.
          writer.writeList($responseFields[0], putReadingHistories, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((PutReadingHistory) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "putReadingHistories=" + putReadingHistories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lists are null, or when List.equals holds, which compares the elements
        // in order using PutReadingHistory.equals.
        return ((this.putReadingHistories == null) ? (that.putReadingHistories == null) : this.putReadingHistories.equals(that.putReadingHistories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null list, h becomes 1 × 1000003 = 1000003, then XOR 0 leaves
        // 1000003 as the cached hash.
        int h = 1;
        h *= 1000003;
        h ^= (putReadingHistories == null) ? 0 : putReadingHistories.hashCode();
        $hashCode = h;
        // A separate flag is used because 0 can be a real hash value, so it cannot mark "not yet
        // computed".
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PutReadingHistory.Mapper putReadingHistoryFieldMapper = new PutReadingHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element; readObject hands a nested reader for that
        // element to the shared PutReadingHistory.Mapper.
        final List<PutReadingHistory> putReadingHistories = reader.readList($responseFields[0], new ResponseReader.ListReader<PutReadingHistory>() {
          @Override
          public PutReadingHistory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PutReadingHistory>() {
              @Override
              public PutReadingHistory read(ResponseReader reader) {
                return putReadingHistoryFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(putReadingHistories);
      }
    }
  }

  public static class PutReadingHistory {
    /**
     * Marshaller and Mapper use these entries by index, so reordering them means changing both.
     * The boolean argument marks optional fields: the first three are required (false) and the
     * other five may be null. lastReadAt and updatedAt use the AWSDATETIME custom type and
     * chapterProgresses uses AWSJSON, but all three are kept as String.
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

    @Nonnull
    final String __typename;

    @Nonnull
    final String userID;

    @Nonnull
    final String titleID;

    @Nullable
    final String readingChapterID;

    @Nullable
    final String lastReadAt;

    @Nullable
    final String chapterProgresses;

    @Nullable
    final String updatedAt;

    @Nullable
    final Boolean showInRecent;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PutReadingHistory(@Nonnull String __typename, @Nonnull String userID,
        @Nonnull String titleID, @Nullable String readingChapterID, @Nullable String lastReadAt,
        @Nullable String chapterProgresses, @Nullable String updatedAt,
        @Nullable Boolean showInRecent) {
      // checkNotNull throws with the given message when a required value is null, so a response
      // missing __typename, userID or titleID fails during mapping instead of producing a partial
      // object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userID = Utils.checkNotNull(userID, "userID == null");
      this.titleID = Utils.checkNotNull(titleID, "titleID == null");
      this.readingChapterID = readingChapterID;
      this.lastReadAt = lastReadAt;
      this.chapterProgresses = chapterProgresses;
      this.updatedAt = updatedAt;
      this.showInRecent = showInRecent;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String userID() {
      return this.userID;
    }

    @Nonnull
    public String titleID() {
      return this.titleID;
    }

    @Nullable
    public String readingChapterID() {
      return this.readingChapterID;
    }

    @Nullable
    public String lastReadAt() {
      return this.lastReadAt;
    }

    @Nullable
    public String chapterProgresses() {
      return this.chapterProgresses;
    }

    @Nullable
    public String updatedAt() {
      return this.updatedAt;
    }

    @Nullable
    public Boolean showInRecent() {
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
          // The casts to CustomTypeField hold only because entries 4 to 6 were created with
          // forCustomType.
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
        // Built once and cached. String concatenation prints null fields as "null".
        $toString = "PutReadingHistory{"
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
      if (o instanceof PutReadingHistory) {
        PutReadingHistory that = (PutReadingHistory) o;
        // The three required fields are compared directly because the constructor rejects null for
        // them. The optional fields count two nulls as equal and a null against a value as
        // unequal.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode applied to each field in declaration order: multiply by
        // 1000003, letting int overflow wrap, then XOR in the field's hash. A null optional field
        // contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<PutReadingHistory> {
      @Override
      public PutReadingHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userID = reader.readString($responseFields[1]);
        final String titleID = reader.readString($responseFields[2]);
        final String readingChapterID = reader.readString($responseFields[3]);
        // The (String) cast assumes the adapter for this custom type returns a String; any other
        // value type throws ClassCastException here.
        final String lastReadAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String chapterProgresses = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Boolean showInRecent = reader.readBoolean($responseFields[7]);
        // Values are read in $responseFields order. The constructor then checks the three required
        // fields for null.
        return new PutReadingHistory(__typename, userID, titleID, readingChapterID, lastReadAt, chapterProgresses, updatedAt, showInRecent);
      }
    }
  }
}
