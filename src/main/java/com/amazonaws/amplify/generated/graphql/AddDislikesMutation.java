/*
 * Defines an Apollo GraphQL mutation that sends a nullable list of title-add inputs and reads back
 * the list of records the server returns. A caller creates it directly or through Builder, and the
 * inputs are kept in Variables, which exposes them as an ordered map and serializes them one
 * element at a time through each input's own marshaller. When a response arrives, Data.Mapper
 * reads the "addDislikes" list and passes each element to AddDislike.Mapper, which reads six
 * fields in the same order as AddDislike's field table. Data and AddDislike hold final fields and
 * compute their string form and hash code once, on first use.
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
import type.IKCTitleAddInput;

public final class AddDislikesMutation implements Mutation<AddDislikesMutation.Data, AddDislikesMutation.Data, AddDislikesMutation.Variables> {
  /**
   * The selection set here must list the same fields that AddDislike.$responseFields reads,
   * because the server shapes its reply from this text.
   */
  public static final String OPERATION_DEFINITION = "mutation AddDislikes($inputs: [IKCTitleAddInput]) {\n"
      + "  addDislikes(inputs: $inputs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name() for every mutation object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddDislikes";
    }
  };

  private final AddDislikesMutation.Variables variables;

  /**
   * A null list is accepted and stored as is, and Variables then writes "inputs" as null.
   */
  public AddDislikesMutation(@Nullable List<IKCTitleAddInput> inputs) {
    variables = new AddDislikesMutation.Variables(inputs);
  }

  @Override
  public String operationId() {
    // A fixed identifier that is the same for every instance, whatever variables it carries.
    return "95d328d27b48a87865567e3983a2d5a03e0bab6610751ba1ef13952bb151bd07";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddDislikesMutation.Data wrapData(AddDislikesMutation.Data data) {
    return data;
  }

  @Override
  public AddDislikesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddDislikesMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; its only field is the nested AddDislike mapper.
    return new AddDislikesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable and reusable: each build() makes a new mutation over whatever list is held at that
   * moment, and the list is stored without copying.
   */
  public static final class Builder {
    private @Nullable List<IKCTitleAddInput> inputs;

    Builder() {
    }

    public Builder inputs(@Nullable List<IKCTitleAddInput> inputs) {
      this.inputs = inputs;
      return this;
    }

    public AddDislikesMutation build() {
      return new AddDislikesMutation(inputs);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor. LinkedHashMap keeps insertion order, and transient keeps the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable List<IKCTitleAddInput> inputs;

    Variables(@Nullable List<IKCTitleAddInput> inputs) {
      this.inputs = inputs;
      // The key is put even when inputs is null, so valueMap() holds an "inputs" entry in every
      // case.
      this.valueMap.put("inputs", inputs);
    }

    public @Nullable List<IKCTitleAddInput> inputs() {
      return inputs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // For a null list the writer gets null in place of a list writer, so the field goes out
          // as null rather than as an empty list.
          writer.writeList("inputs", inputs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Elements are written in list order, each through its own marshaller.
              for (IKCTitleAddInput $item : inputs) {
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
     * The only entry is the nullable "addDislikes" list, and its argument map binds the "inputs"
     * argument to the variable named "inputs", which matches $inputs in the query.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("addDislikes", "addDislikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inputs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "inputs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<AddDislike> addDislikes;

    /**
     * These lazy caches are volatile so that a value computed on one thread is seen by others; a
     * race may compute it more than once.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddDislike> addDislikes) {
      this.addDislikes = addDislikes;
    }

    public @Nullable List<AddDislike> addDislikes() {
      return this.addDislikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list value is cast to AddDislike and written through that element's own
          // marshaller.
          writer.writeList($responseFields[0], addDislikes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((AddDislike) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the list's contents at first call; later changes to the list do not show
        // in the cached text.
        $toString = "Data{"
          + "addDislikes=" + addDislikes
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
        // Two Data objects with null lists are equal, and non-null lists are compared element by
        // element with AddDislike.equals.
        return ((this.addDislikes == null) ? (that.addDislikes == null) : this.addDislikes.equals(that.addDislikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null list: h = 1 * 1000003, then XOR 0, giving 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addDislikes == null) ? 0 : addDislikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper is reused for every list element.
       */
      final AddDislike.Mapper addDislikeFieldMapper = new AddDislike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The result may be null, since the field is declared nullable.
        final List<AddDislike> addDislikes = reader.readList($responseFields[0], new ResponseReader.ListReader<AddDislike>() {
          @Override
          public AddDislike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddDislike>() {
              @Override
              public AddDislike read(ResponseReader reader) {
                return addDislikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(addDislikes);
      }
    }
  }

  public static class AddDislike {
    /**
     * Mapper and marshaller address these entries by index 0 to 5, so inserting one shifts every
     * later index. The three entries marked false (__typename, titleID, userID) match the
     * checkNotNull calls in the constructor. addedAt and updatedAt are AWSDATETIME custom types
     * held as strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("addedAt", "addedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleID", "titleID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userID", "userID", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String addedAt;

    final @Nullable Boolean deleted;

    final @Nonnull String titleID;

    final @Nullable String updatedAt;

    final @Nonnull String userID;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AddDislike(@Nonnull String __typename, @Nullable String addedAt, @Nullable Boolean deleted,
        @Nonnull String titleID, @Nullable String updatedAt, @Nonnull String userID) {
      // A null __typename, titleID or userID fails here with a message naming the field, so a
      // reply missing one fails inside Mapper.map.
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

    /**
     * Datestamp (& time)
     */
    public @Nullable String addedAt() {
      return this.addedAt;
    }

    /**
     * Whether this entry was "deleted"
     */
    public @Nullable Boolean deleted() {
      return this.deleted;
    }

    /**
     * Title ID
     */
    public @Nonnull String titleID() {
      return this.titleID;
    }

    /**
     * Datestamp (& time)
     */
    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    /**
     * User ID
     */
    public @Nonnull String userID() {
      return this.userID;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; indices 1 and 4 are
          // the forCustomType entries.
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
        $toString = "AddDislike{"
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
      if (o instanceof AddDislike) {
        AddDislike that = (AddDislike) o;
        // Required fields are compared directly, and nullable ones through null-safe checks.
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
        // Each step multiplies by 1000003 and then XORs the next field's hash, with null adding 0,
        // so the order of fields changes the result.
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

    public static final class Mapper implements ResponseFieldMapper<AddDislike> {
      @Override
      public AddDislike map(ResponseReader reader) {
        // Reads follow the index order of $responseFields, and the custom-type values are taken as
        // String.
        final String __typename = reader.readString($responseFields[0]);
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        // The constructor rejects null required fields, so no partial record is created.
        return new AddDislike(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }
}
