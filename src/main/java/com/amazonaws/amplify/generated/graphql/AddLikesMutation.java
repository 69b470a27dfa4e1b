/*
 * Defines a GraphQL mutation that sends a list of IKCTitleAddInput values as the `inputs` variable
 * to the `addLikes` field, and turns the returned list into typed AddLike objects. A caller builds
 * the mutation with the constructor or the Builder, and both wrap the list in Variables, whose
 * marshaller writes each item through that item's own marshaller. When the response arrives,
 * Data.Mapper reads the addLikes list and hands each element to AddLike.Mapper, which reads six
 * fields by their index in AddLike.$responseFields. Data and AddLike can write themselves back out
 * through marshaller(), compare by value, and cache toString and hashCode after the first call.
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

public final class AddLikesMutation implements Mutation<AddLikesMutation.Data, AddLikesMutation.Data, AddLikesMutation.Variables> {
  /**
   * The six fields selected here match the entries of AddLike.$responseFields one to one, so a
   * change to either needs the same change to the other.
   */
  public static final String OPERATION_DEFINITION = "mutation AddLikes($inputs: [IKCTitleAddInput]) {\n"
      + "  addLikes(inputs: $inputs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is returned by name(), and its "AddLikes" matches the operation name in
   * the definition string.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddLikes";
    }
  };

  private final AddLikesMutation.Variables variables;

  /**
   * The list may be null, and Variables stores it as is; the marshaller then writes the variable
   * as null rather than as an empty list.
   */
  public AddLikesMutation(@Nullable List<IKCTitleAddInput> inputs) {
    variables = new AddLikesMutation.Variables(inputs);
  }

  @Override
  public String operationId() {
    // A constant identifier for this operation that is the same whatever the variables hold.
    return "d5292278fdc3444147d7bee55973b50bf6850a909b1533e01d8e88d24393701c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddLikesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddLikesMutation.Data> responseFieldMapper() {
    // A new mapper is created on each call, and each Data.Mapper holds its own AddLike.Mapper for
    // the list elements.
    return new AddLikesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The inputs field starts as null, so build() with no call to inputs() gives a mutation whose
   * variable is null.
   */
  public static final class Builder {
    @Nullable
    private List<IKCTitleAddInput> inputs;

    Builder() {
    }

    public Builder inputs(@Nullable List<IKCTitleAddInput> inputs) {
      this.inputs = inputs;
      return this;
    }

    public AddLikesMutation build() {
      return new AddLikesMutation(inputs);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public AddLikesMutation.Data wrapData(AddLikesMutation.Data data) {
    // Data serves as both the raw and the wrapped type parameter, so the parsed response is passed
    // through unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    @Nullable
    private final List<IKCTitleAddInput> inputs;

    /**
     * Holds the single key "inputs", filled once in the constructor, and is excluded from Java
     * serialization. valueMap() returns a read-only view of it, but the value is the caller's list
     * itself, so later changes to that list show through both this map and inputs().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable List<IKCTitleAddInput> inputs) {
      this.inputs = inputs;
      this.valueMap.put("inputs", inputs);
    }

    @Nullable
    public List<IKCTitleAddInput> inputs() {
      return inputs;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null list gets a null ListWriter, so the variable is sent as null; otherwise each
          // item is written in list order as an object through its own marshaller.
          writer.writeList("inputs", inputs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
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
     * Declares the only field, a list that may be absent, whose `inputs` argument has kind
     * Variable and so takes its value from the operation variable named "inputs". Both
     * marshaller() and Mapper reach it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("addLikes", "addLikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inputs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "inputs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<AddLike> addLikes;

    /**
     * These three fields cache toString and hashCode after the first call. This is valid only
     * because the fields are final and the list is not expected to change after construction. Two
     * threads may compute the value at the same time, but both store the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddLike> addLikes) {
      this.addLikes = addLikes;
    }

    @Nullable
    public List<AddLike> addLikes() {
      return this.addLikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to AddLike and written by its own marshaller, so the list must
          // hold only AddLike instances.
          writer.writeList($responseFields[0], addLikes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((AddLike) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addLikes=" + addLikes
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
        // Two Data objects are equal when both lists are null or the lists are equal, and list
        // equality compares elements with AddLike.equals.
        return ((this.addLikes == null) ? (that.addLikes == null) : this.addLikes.equals(that.addLikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1, is multiplied by 1000003, then XORed with the list hash, using 0
        // for a null list; for example, a null list gives 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addLikes == null) ? 0 : addLikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AddLike.Mapper addLikeFieldMapper = new AddLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 as a list and maps each item as a nested object through the single
        // addLikeFieldMapper, which is reused for every element.
        final List<AddLike> addLikes = reader.readList($responseFields[0], new ResponseReader.ListReader<AddLike>() {
          @Override
          public AddLike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddLike>() {
              @Override
              public AddLike read(ResponseReader reader) {
                return addLikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(addLikes);
      }
    }
  }

  public static class AddLike {
    /**
     * The order matters: indices 1 and 4 must stay custom type fields because marshaller() and
     * Mapper cast them, and the false flags mark __typename, titleID and userID as required.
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

    public AddLike(@Nonnull String __typename, @Nullable String addedAt, @Nullable Boolean deleted,
        @Nonnull String titleID, @Nullable String updatedAt, @Nonnull String userID) {
      // Only the three required fields are checked, so a null for any of them fails here when
      // Mapper builds the object; the other three may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The two timestamps are held as plain strings and written as custom type values, which
          // relies on the casts at indices 1 and 4.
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
        $toString = "AddLike{"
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
      if (o instanceof AddLike) {
        AddLike that = (AddLike) o;
        // The required fields are compared directly because the constructor guarantees they are
        // not null; the optional ones count as equal when both are null.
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
        // The same multiply-by-1000003-then-XOR step as in Data runs over the six fields in
        // declaration order, using 0 for each null optional field.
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

    public static final class Mapper implements ResponseFieldMapper<AddLike> {
      @Override
      public AddLike map(ResponseReader reader) {
        // Each field is read by its index in $responseFields; addedAt and updatedAt come back
        // through the custom type reader and are kept as strings.
        final String __typename = reader.readString($responseFields[0]);
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        return new AddLike(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }
}
