/*
 * Builds and parses a GraphQL mutation that sends a list of title IDs and reads back a list of
 * like records. A caller creates the mutation through its constructor or the Builder. Variables
 * keeps titleIDs in an ordered map and marshals them as a list of strings alongside the query
 * text. The response is parsed by Data.Mapper, which reads the deleteLikes list and hands each
 * element to DeleteLike.Mapper. That mapper reads six fields by position from
 * DeleteLike.$responseFields, and both marshallers write the fields back in the same order. Data
 * and DeleteLike cache their toString text and hash code after the first call.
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
 * Request, response and variable classes for the 'DeleteLikes' operation.
 */
public final class DeleteLikesMutation implements Mutation<DeleteLikesMutation.Data, DeleteLikesMutation.Data, DeleteLikesMutation.Variables> {
  /**
   * The selected fields must stay in step with DeleteLike.$responseFields, because parsing is
   * driven by those descriptors; a field added here without a descriptor and constructor argument
   * is never read.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteLikes($titleIDs: [String]) {\n"
      + "  deleteLikes(titleIDs: $titleIDs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this text unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final DeleteLikesMutation.Variables variables;

  /**
   * titleIDs may be null; the list is stored by reference, not copied.
   */
  public DeleteLikesMutation(@Nullable List<String> titleIDs) {
    this.variables = new DeleteLikesMutation.Variables(titleIDs);
  }

  @Override
  public String operationId() {
    // A constant string that does not depend on the variables.
    return "f64f1c9f78504be837b9d6c00b400b6eb9d363dcf2fb9658b296a3bbf7e30909";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteLikesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteLikesMutation.Data> responseFieldMapper() {
    // Each call creates a new Mapper, which holds its own DeleteLike.Mapper.
    return new DeleteLikesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data serves as both the raw and the wrapped type in the Mutation generics, so it passes
   * through unchanged.
   */
  @Override
  public DeleteLikesMutation.Data wrapData(DeleteLikesMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient keeps it out of Java serialization;
     * titleIDs is its only key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable List<String> titleIDs;

    Variables(@Nullable List<String> titleIDs) {
      this.titleIDs = titleIDs;
      // The key is stored even when titleIDs is null, so valueMap always holds exactly one entry,
      // possibly with a null value.
      this.valueMap.put("titleIDs", titleIDs);
    }

    public @Nullable List<String> titleIDs() {
      return titleIDs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When titleIDs is null, null is passed in place of a ListWriter, so no items are
          // written.
          writer.writeList("titleIDs", titleIDs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // This iterates the list captured at construction, so changes the caller makes to
              // that list before marshalling appear in the output.
              for (String $item : Variables.this.titleIDs) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor is the nullable deleteLikes list, whose titleIDs argument is bound to
     * the variable of the same name; index 0 is used by both the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("deleteLikes", "deleteLikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("titleIDs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "titleIDs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no list.
     */
    final @Nullable List<DeleteLike> deleteLikes;

    /**
     * volatile lets other threads see the cached value; a race can compute it twice, which yields
     * the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the unset state.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<DeleteLike> deleteLikes) {
      this.deleteLikes = deleteLikes;
    }

    public @Nullable List<DeleteLike> deleteLikes() {
      return this.deleteLikes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Every element is cast to DeleteLike and written as a nested object through its own
          // marshaller.
          writer.writeList($responseFields[0], deleteLikes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value,ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DeleteLike) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the list's own toString, so later changes to the list's contents are not
        // reflected.
        $toString = "Data{"
          + "deleteLikes=" + deleteLikes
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
        // Two Data objects that both hold null lists compare equal.
        return ((this.deleteLikes == null) ? (that.deleteLikes == null) : this.deleteLikes.equals(that.deleteLikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked trace: 1 * 1000003 = 1000003, then XOR with the list hash; a null list leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteLikes == null) ? 0 : deleteLikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single DeleteLike.Mapper is reused for every element in a response.
       */
      final DeleteLike.Mapper deleteLikeFieldMapper = new DeleteLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<DeleteLike> deleteLikes = reader.readList($responseFields[0], new ResponseReader.ListReader<DeleteLike>() {
          @Override
          public DeleteLike read(ResponseReader.ListItemReader listItemReader) {
            // Each list item is read as a nested object, and its fields are parsed by
            // deleteLikeFieldMapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteLike>() {
              @Override
              public DeleteLike read(ResponseReader reader) {
                return deleteLikeFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(deleteLikes);
      }
    }
  }

  /**
   * If titleIDs() is never called, build() passes null; each build() call returns a new mutation
   * that shares the same list.
   */
  public static final class Builder {
    private @Nullable List<String> titleIDs;

    Builder() {
    }

    public Builder titleIDs(@Nullable List<String> titleIDs) {
      this.titleIDs = titleIDs;
      return this;
    }

    public DeleteLikesMutation build() {
      return new DeleteLikesMutation(titleIDs);
    }
  }

  public static class DeleteLike {
    /**
     * Positions 0 to 5 are indexed directly by the marshaller and the Mapper, so reordering
     * entries breaks both. __typename, titleID and userID are marked non-optional. The two
     * AWSDATETIME custom fields are carried as String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("addedAt", "addedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleID", "titleID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userID", "userID", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull final String __typename;

    @Nullable final String addedAt;

    @Nullable final Boolean deleted;

    @Nonnull final String titleID;

    @Nullable final String updatedAt;

    @Nonnull final String userID;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteLike(@Nonnull String __typename, @Nullable String addedAt, @Nullable Boolean deleted,
        @Nonnull String titleID, @Nullable String updatedAt, @Nonnull String userID) {
      // Checks are done here because the Mapper passes response values straight through, so a
      // response missing __typename, titleID or userID fails at construction with the given
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.addedAt = addedAt;
      this.deleted = deleted;
      this.titleID = Utils.checkNotNull(titleID, "titleID == null");
      this.updatedAt = updatedAt;
      this.userID = Utils.checkNotNull(userID, "userID == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String addedAt() {
      return this.addedAt;
    }

    public @Nullable Boolean deleted() {
      return this.deleted;
    }

    public @Nonnull String titleID() {
      return this.titleID;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    public @Nonnull String userID() {
      return this.userID;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is required because writeCustom takes a CustomTypeField; entry 1 was built
          // with forCustomType, as was entry 4.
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
        $toString = "DeleteLike{"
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
      if (o instanceof DeleteLike) {
        DeleteLike that = (DeleteLike) o;
        // The three required fields are compared directly because the constructor guarantees they
        // are not null; the optional fields use null-safe checks.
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
        // Each step multiplies by 1000003 and XORs the next field's hash in declaration order,
        // wrapping on int overflow; a null optional field contributes 0, so only the
        // multiplication changes h at that step.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteLike> {
      @Override
      public DeleteLike map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields and passed to the constructor
        // unchanged, so a missing required field raises there.
        final String __typename = reader.readString($responseFields[0]);
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        return new DeleteLike(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }

  /**
   * Returned by name(), which identifies the operation as DeleteLikes.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteLikes";
    }
  };
}
