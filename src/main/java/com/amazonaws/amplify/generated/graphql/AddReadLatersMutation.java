/*
 * Describes one GraphQL mutation that sends a list of IKCTitleAddInput values and reads back the
 * records the server returns, in the shape the Apollo runtime expects. A caller builds the
 * operation through the constructor or the Builder, which wraps the list in Variables. Variables
 * exposes the list both as a name-to-value map and through a marshaller that writes each item with
 * that item's own marshaller. Data.Mapper reads the addReadLaters list and hands each element to
 * AddReadLater.Mapper. Data and AddReadLater hold only final fields and cache their string form
 * and hash code after first use.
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

public final class AddReadLatersMutation implements Mutation<AddReadLatersMutation.Data, AddReadLatersMutation.Data, AddReadLatersMutation.Variables> {
  /**
   * The selection set fixes which response fields exist. AddReadLater.$responseFields, its
   * marshaller and its Mapper all use the same six fields in this order, so a field added here
   * must be added in each of them.
   */
  public static final String OPERATION_DEFINITION = "mutation AddReadLaters($inputs: [IKCTitleAddInput]) {\n"
      + "  addReadLaters(inputs: $inputs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * The query document sent is exactly the operation definition, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared name instance, returned by name() for every operation built from this class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddReadLaters";
    }
  };

  private final AddReadLatersMutation.Variables variables;

  /**
   * A null list is not replaced by an empty one; it is stored as null in Variables.
   */
  public AddReadLatersMutation(@Nullable List<IKCTitleAddInput> inputs) {
    variables = new AddReadLatersMutation.Variables(inputs);
  }

  @Override
  public String operationId() {
    // A fixed identifier that is the same for every instance, whatever the inputs.
    return "849b4a3cc118d986842b3a8be5b61c9f00d1128ea1dbdec5eb6a9fb5501bc1fe";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddReadLatersMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddReadLatersMutation.Data> responseFieldMapper() {
    // A new Mapper is returned on each call; it holds only a nested AddReadLater mapper and no
    // per-response state.
    return new AddReadLatersMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    // Data needs no wrapping, so it is returned as is, which is why Data fills both of the first
    // two type arguments of Mutation.
    return data;
  }

  /**
   * Calling build without first calling inputs gives an operation whose inputs variable is null.
   */
  public static final class Builder {
    private @Nullable List<IKCTitleAddInput> inputs;

    Builder() {
    }

    public Builder inputs(@Nullable List<IKCTitleAddInput> inputs) {
      this.inputs = inputs;
      return this;
    }

    public AddReadLatersMutation build() {
      return new AddReadLatersMutation(inputs);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable List<IKCTitleAddInput> inputs;

    /**
     * transient keeps the map out of Java serialization. The map is filled once in the constructor
     * and after that is only read, through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable List<IKCTitleAddInput> inputs) {
      this.inputs = inputs;
      // The key must match $inputs in the operation definition and the variableName in
      // Data.$responseFields.
      this.valueMap.put("inputs", inputs);
    }

    public @Nullable List<IKCTitleAddInput> inputs() {
      return inputs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When inputs is null, null is passed in place of a list writer. For a list of two
          // inputs, the ListWriter calls writeObject twice, once per item's marshaller, in list
          // order.
          writer.writeList("inputs", inputs != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (IKCTitleAddInput $item : inputs) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  public static class AddReadLater {
    /**
     * Entries are used by index: 0 __typename, 1 addedAt, 2 deleted, 3 titleID, 4 updatedAt, 5
     * userID. The boolean marks whether the field may be null, matching the annotations on the
     * fields below. addedAt and updatedAt are AWSDATETIME custom types held as strings.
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

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. They are volatile so a
     * value computed in one thread is visible to others, and because every field is final, a
     * racing recomputation yields the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AddReadLater(@Nonnull String __typename, @Nullable String addedAt,
        @Nullable Boolean deleted, @Nonnull String titleID, @Nullable String updatedAt,
        @Nonnull String userID) {
      // Non-null fields are checked here, which lets equals and hashCode call methods on them
      // without null checks. The nullable fields are stored unchecked.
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
          // The casts depend on entries 1 and 4 having been built with forCustomType.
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
      // The string is built on the first call and reused, which holds because the fields never
      // change.
      if ($toString == null) {
        $toString = "AddReadLater{"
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
      if (o instanceof AddReadLater) {
        AddReadLater that = (AddReadLater) o;
        // Nullable fields count as equal when both are null. Non-null fields are compared
        // directly, since the constructor rejected null for them.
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
        // Each step multiplies by 1000003 and XORs in the next field's hash, with a null
        // contributing 0. If all three nullable fields are null, their steps only multiply. The
        // field order matches equals, so equal objects get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (addedAt == null) ? 0 : this.addedAt.hashCode();
        h *= 1000003;
        h ^= (deleted == null) ? 0 : this.deleted.hashCode();
        h *= 1000003;
        h ^= this.titleID.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= this.userID.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true also
        // reads the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddReadLater> {
      @Override
      public AddReadLater map(ResponseReader reader) {
        // Reads by index from the same descriptor array the marshaller writes. If __typename,
        // titleID or userID comes back null, the constructor throws.
        final String __typename = reader.readString($responseFields[0]);
        // The value read for the AWSDATETIME type is cast to String to match the type of the
        // addedAt field.
        final String addedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        return new AddReadLater(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field takes an inputs argument whose value refers to the operation's inputs
     * variable rather than a literal. The true flag lets the list itself be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("addReadLaters", "addReadLaters", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inputs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "inputs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<AddReadLater> addReadLaters;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddReadLater> addReadLaters) {
      this.addReadLaters = addReadLaters;
    }

    public @Nullable List<AddReadLater> addReadLaters() {
      return this.addReadLaters;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast back to AddReadLater to reach its marshaller, so the list must
          // hold only AddReadLater values.
          writer.writeList($responseFields[0], addReadLaters, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((AddReadLater) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addReadLaters=" + addReadLaters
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
        // List equality compares elements in order using AddReadLater.equals.
        return ((this.addReadLaters == null) ? (that.addReadLaters == null) : this.addReadLaters.equals(that.addReadLaters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The list's hash combines its elements' hashes, each of which AddReadLater caches after
        // the first call.
        h ^= (addReadLaters == null) ? 0 : addReadLaters.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every list element.
       */
      final AddReadLater.Mapper addReadLaterFieldMapper = new AddReadLater.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and passed to the nested mapper. For a response with
        // three entries, the inner read runs three times and yields a three-element list in
        // response order.
        final List<AddReadLater> addReadLaters = reader.readList($responseFields[0], new ResponseReader.ListReader<AddReadLater>() {
          @Override
          public AddReadLater read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddReadLater>() {
              @Override
              public AddReadLater read(ResponseReader reader) {
                return addReadLaterFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader is passed through unchanged, since the field is nullable.
        return new Data(addReadLaters);
      }
    }
  }
}
