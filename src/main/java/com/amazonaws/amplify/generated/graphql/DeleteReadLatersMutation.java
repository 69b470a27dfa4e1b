/*
 * Defines a GraphQL mutation that sends an optional list of title ID strings to `deleteReadLaters`
 * and turns the reply into a list of typed records. A caller creates it through the constructor or
 * `Builder`, which stores the list in `Variables`. The Apollo client reads `queryDocument`,
 * `variables` and `Variables.marshaller` to send the request, then uses `responseFieldMapper`.
 * That mapper, `Data.Mapper`, reads the list and hands each element to `DeleteReadLater.Mapper`.
 * `Data` and `DeleteReadLater` are value types whose marshallers write fields back in the same
 * order as their `$responseFields` arrays, and whose `toString` and `hashCode` are computed once
 * and cached.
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

/**
 * `Data` serves as both the raw and the wrapped result type, so `wrapData` can hand back its
 * argument unchanged.
 */
public final class DeleteReadLatersMutation implements Mutation<DeleteReadLatersMutation.Data, DeleteReadLatersMutation.Data, DeleteReadLatersMutation.Variables> {
  /**
   * Declares one optional list variable and selects six fields per returned element;
   * `DeleteReadLater.$responseFields` reads these fields by the same names, so the two must be
   * edited together.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteReadLaters($titleIDs: [String]) {\n"
      + "  deleteReadLaters(titleIDs: $titleIDs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * The document contains no fragments, so the query document is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by `name()`; it matches the operation name written in `OPERATION_DEFINITION`.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteReadLaters";
    }
  };

  private final DeleteReadLatersMutation.Variables variables;

  /**
   * A null list is accepted; the variables marshaller then writes the variable as null.
   */
  public DeleteReadLatersMutation(@Nullable List<String> titleIDs) {
    variables = new DeleteReadLatersMutation.Variables(titleIDs);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as is; it does not depend on the variables.
    return "b2340ef866f9207c0f1265f5a908c48a09def8701bd1c7e92e738b26d1f1306f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteReadLatersMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteReadLatersMutation.Data> responseFieldMapper() {
    // A new mapper is built for each call; it carries its own nested `DeleteReadLater` mapper.
    return new DeleteReadLatersMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public DeleteReadLatersMutation.Data wrapData(DeleteReadLatersMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map excluded from Java serialization by `transient`; it holds the same
     * list reference as the `titleIDs` field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final List<String> titleIDs;

    Variables(@Nullable List<String> titleIDs) {
      this.titleIDs = titleIDs;
      // The key is stored even when the list is null, so `valueMap` then holds `titleIDs` mapped
      // to null rather than omitting it.
      this.valueMap.put("titleIDs", titleIDs);
    }

    @Nullable
    public List<String> titleIDs() {
      return this.titleIDs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map; the list inside is the one passed to the constructor, so later
      // changes to it by the caller show through here.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null list yields a null `ListWriter`, which sends the variable as null rather than
          // as an empty list; otherwise each element is written as a string in list order.
          writer.writeList("titleIDs", titleIDs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // `Variables.this` selects the enclosing instance's field from inside the nested
              // anonymous writer.
              for (final String $titleIDsItem : Variables.this.titleIDs) {
                listItemWriter.writeString($titleIDsItem);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field descriptor, whose argument map binds the field argument `titleIDs` to the
     * operation variable of the same name. `true` marks the field as optional, which matches the
     * nullable list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("deleteReadLaters", "deleteReadLaters", new UnmodifiableMapBuilder<String, Object>(1)
        .put("titleIDs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "titleIDs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<DeleteReadLater> deleteReadLaters;

    /**
     * The three volatile fields cache `toString` and `hashCode` results. The `deleteReadLaters`
     * field is final, so threads that race only compute the same value twice; the cache reflects
     * the list contents at the first call.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<DeleteReadLater> deleteReadLaters) {
      this.deleteReadLaters = deleteReadLaters;
    }

    @Nullable
    public List<DeleteReadLater> deleteReadLaters() {
      return this.deleteReadLaters;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through `$responseFields[0]` and delegates each element to its own
          // marshaller; any element that is not a `DeleteReadLater` fails the cast.
          writer.writeList($responseFields[0], deleteReadLaters, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DeleteReadLater) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteReadLaters=" + deleteReadLaters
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
        // Null-safe comparison: two `Data` objects that both hold a null list are equal.
        return ((this.deleteReadLaters == null) ? (that.deleteReadLaters == null) : this.deleteReadLaters.equals(that.deleteReadLaters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: h becomes 1 × 1000003 = 1000003, then is XORed with the list hash; a null
        // list contributes 0, leaving 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteReadLaters == null) ? 0 : deleteReadLaters.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created per `Data.Mapper` and reused for every element of the
       * list.
       */
      final DeleteReadLater.Mapper deleteReadLaterFieldMapper = new DeleteReadLater.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and converted by the shared element mapper;
        // the resulting list, or null, goes straight into `Data`.
        final List<DeleteReadLater> deleteReadLaters = reader.readList($responseFields[0], new ResponseReader.ListReader<DeleteReadLater>() {
          @Override
          public DeleteReadLater read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteReadLater>() {
              @Override
              public DeleteReadLater read(ResponseReader reader) {
                return deleteReadLaterFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(deleteReadLaters);
      }
    }
  }

  /**
   * `titleIDs` starts as null, so `build()` with no setter call produces a mutation with a null
   * variable; each `build()` creates a new mutation from the current list.
   */
  public static final class Builder {
    @Nullable
    private List<String> titleIDs;

    Builder() {
    }

    public Builder titleIDs(@Nullable List<String> titleIDs) {
      this.titleIDs = titleIDs;
      return this;
    }

    public DeleteReadLatersMutation build() {
      return new DeleteReadLatersMutation(titleIDs);
    }
  }

  public static class DeleteReadLater {
    /**
     * Array positions are the indexes used by `marshaller()` and `Mapper.map()`. `false` marks
     * `__typename`, `titleID` and `userID` as required, which matches the constructor's null
     * checks. `addedAt` and `updatedAt` use the `AWSDATETIME` custom type but are kept as
     * `String`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("addedAt", "addedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleID", "titleID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userID", "userID", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String addedAt;

    @Nullable
    final Boolean deleted;

    @Nonnull
    final String titleID;

    @Nullable
    final String updatedAt;

    @Nonnull
    final String userID;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteReadLater(@Nonnull String __typename, @Nullable String addedAt,
        @Nullable Boolean deleted, @Nonnull String titleID, @Nullable String updatedAt,
        @Nonnull String userID) {
      // Required fields are rejected when null, with the given message, so a response that lacks
      // one fails in `Mapper.map()` rather than producing a partial record.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.addedAt = addedAt;
      this.deleted = deleted;
      this.titleID = Utils.checkNotNull(titleID, "titleID == null");
      this.updatedAt = updatedAt;
      this.userID = Utils.checkNotNull(userID, "userID == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String addedAt() {
      return this.addedAt;
    }

    @Nullable
    public Boolean deleted() {
      return this.deleted;
    }

    @Nonnull
    public String titleID() {
      return this.titleID;
    }

    @Nullable
    public String updatedAt() {
      return this.updatedAt;
    }

    @Nonnull
    public String userID() {
      return this.userID;
    }

    /**
     * Writes all six fields in `$responseFields` order; `writeCustom` needs the `CustomTypeField`
     * cast because indexes 1 and 4 were built with `forCustomType`.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], addedAt);
          writer.writeBoolean($responseFields[2], deleted);
          writer.writeString($responseFields[3], titleID);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], updatedAt);
          writer.writeString($responseFields[5], userID);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteReadLater{"
          + "__typename=" + __typename + ", "
          + "addedAt=" + addedAt + ", "
          + "deleted=" + deleted + ", "
          + "titleID=" + titleID + ", "
          + "updatedAt=" + updatedAt + ", "
          + "userID=" + userID
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteReadLater) {
        DeleteReadLater that = (DeleteReadLater) o;
        // Required fields are compared directly, since the constructor guarantees they are
        // non-null; the nullable fields use a null check first.
        return this.__typename.equals(that.__typename)
         && ((this.addedAt == null) ? (that.addedAt == null) : this.addedAt.equals(that.addedAt))
         && ((this.deleted == null) ? (that.deleted == null) : this.deleted.equals(that.deleted))
         && this.titleID.equals(that.titleID)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && this.userID.equals(that.userID);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in one field's hash, with nulls counting
        // as 0. Field order matters, so reordering these steps changes every cached hash value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (addedAt == null) ? 0 : addedAt.hashCode();
        h *= 1000003;
        h ^= (deleted == null) ? 0 : deleted.hashCode();
        h *= 1000003;
        h ^= titleID.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= userID.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteReadLater> {
      @Override
      public DeleteReadLater map(ResponseReader reader) {
        // Reads each field by its `$responseFields` index; null required values are caught by the
        // constructor, while null optional values pass through unchanged.
        final String __typename = reader.readString($responseFields[0]);
        // `readCustomType` infers its return type from the assignment, giving the date-time value
        // as a `String`.
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        return new DeleteReadLater(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }
}
