/*
 * Describes one GraphQL mutation, AddSubscribeds, which is sent with a list of
 * IKCSubscribedAddInput values and answered with a list of records. A caller creates it through
 * the constructor or through Builder, and either way the list is stored in Variables. The Apollo
 * runtime then reads queryDocument, operationId, name and variables, and calls
 * Variables.marshaller to write the inputs out. Data.Mapper turns the response into Data and hands
 * each list element to AddSubscribed.Mapper, while the marshaller methods write the same shape
 * back out. Each response field is described once in a static $responseFields array, and readers
 * and writers reach it by index, so the order of that array matters.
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
import type.IKCSubscribedAddInput;

public final class AddSubscribedsMutation implements Mutation<AddSubscribedsMutation.Data, AddSubscribedsMutation.Data, AddSubscribedsMutation.Variables> {
  /**
   * Text of the operation; its selection set lists the seven fields that AddSubscribed reads, in
   * the same order as that class's $responseFields array.
   */
  public static final String OPERATION_DEFINITION = "mutation AddSubscribeds($inputs: [IKCSubscribedAddInput]) {\n"
      + "  addSubscribeds(inputs: $inputs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    lastOpenAt\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this text, so it is what gets sent; its selection must agree with the
   * field arrays below.
   */
  public static final String QUERY_DOCUMENT = "mutation AddSubscribeds($inputs: [IKCSubscribedAddInput]) {\n"
      + "  addSubscribeds(inputs: $inputs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    lastOpenAt\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance that name() returns each time, so no object is made per call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddSubscribeds";
    }
  };

  /**
   * Fixed at construction with no setter, so different inputs need a new mutation object.
   */
  private final AddSubscribedsMutation.Variables variables;

  public AddSubscribedsMutation(@Nullable List<IKCSubscribedAddInput> inputs) {
    variables = new AddSubscribedsMutation.Variables(inputs);
  }

  @Override
  public String operationId() {
    // Returned exactly as written and not computed from QUERY_DOCUMENT at run time, so editing the
    // query text leaves this value unchanged.
    return "73aed9da20a3f1d7c9e7acd9e5e02fce6dd7a1a2c45c6b4ab55a604ede199dcd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddSubscribedsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddSubscribedsMutation.Data> responseFieldMapper() {
    // Makes a new Mapper on each call, and each Mapper holds its own AddSubscribed.Mapper for the
    // list items.
    return new AddSubscribedsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public AddSubscribedsMutation.Data wrapData(AddSubscribedsMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by GraphQL variable name; LinkedHashMap keeps insertion order, and transient keeps the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final List<IKCSubscribedAddInput> inputs;

    Variables(@Nullable List<IKCSubscribedAddInput> inputs) {
      this.inputs = inputs;
      // A null list is still stored, so valueMap always has an inputs key, which maps to null in
      // that case.
      this.valueMap.put("inputs", inputs);
    }

    @Nullable
    public List<IKCSubscribedAddInput> inputs() {
      return inputs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add, replace or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When inputs is null, null is passed in place of a ListWriter and nothing is iterated;
          // otherwise each element is written in list order as a nested object through its own
          // marshaller.
          writer.writeList("inputs", inputs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (IKCSubscribedAddInput $item : inputs) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  /**
   * Collects inputs before build; if inputs is never set, the built mutation has a null inputs
   * variable.
   */
  public static final class Builder {
    @Nullable
    private List<IKCSubscribedAddInput> inputs;

    Builder() {
    }

    public Builder inputs(@Nullable List<IKCSubscribedAddInput> inputs) {
      this.inputs = inputs;
      return this;
    }

    /**
     * Each call makes a fresh mutation from the inputs held at that moment, so one Builder can
     * produce several.
     */
    public AddSubscribedsMutation build() {
      return new AddSubscribedsMutation(inputs);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field; the true flag marks it nullable, and its inputs argument is bound to
     * the operation variable named inputs rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {ResponseField.forList("addSubscribeds", "addSubscribeds", new UnmodifiableMapBuilder<String, Object>(1)
      .put("inputs", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "inputs")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())};

    @Nullable
    final List<AddSubscribed> addSubscribeds;

    /**
     * Cache fields for toString and hashCode. They are volatile so a value stored by one thread is
     * seen by others; two threads may both compute it, but they get the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddSubscribed> addSubscribeds) {
      this.addSubscribeds = addSubscribeds;
    }

    @Nullable
    public List<AddSubscribed> addSubscribeds() {
      return this.addSubscribeds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is cast to AddSubscribed and written as a nested object through its
          // own marshaller.
          writer.writeList($responseFields[0], addSubscribeds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((AddSubscribed) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, so it shows the list's contents as they
      // were at that first call.
      if ($toString == null) {
        $toString = "Data{"
          + "addSubscribeds=" + addSubscribeds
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
        // Two Data objects are equal when both lists are null or when the lists are equal element
        // by element, which relies on AddSubscribed.equals.
        return ((this.addSubscribeds == null) ? (that.addSubscribeds == null) : this.addSubscribeds.equals(that.addSubscribeds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The boolean flag, not a zero check, marks the cache as filled, because a real hash can be
      // zero. Worked case: with a null list, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addSubscribeds == null) ? 0 : addSubscribeds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One item mapper is created with this Mapper and reused for every list element.
       */
      final AddSubscribed.Mapper addSubscribedFieldMapper = new AddSubscribed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object and
        // mapped field by field.
        final List<AddSubscribed> addSubscribeds = reader.readList($responseFields[0], new ResponseReader.ListReader<AddSubscribed>() {
          @Override
          public AddSubscribed read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddSubscribed>() {
              @Override
              public AddSubscribed read(ResponseReader reader) {
                return addSubscribedFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(addSubscribeds);
      }
    }
  }

  public static class AddSubscribed {
    /**
     * Index order is a contract: marshaller and Mapper use positions 0 to 6 for __typename,
     * addedAt, deleted, lastOpenAt, titleID, updatedAt and userID. The false flags mark
     * __typename, titleID and userID as non-null, and the three timestamps use the AWSDATETIME
     * custom type but are held as String.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("addedAt", "addedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("deleted", "deleted", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("lastOpenAt", "lastOpenAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("titleID", "titleID", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("userID", "userID", null, false, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    final String __typename;

    @Nullable
    final String addedAt;

    @Nullable
    final Boolean deleted;

    @Nullable
    final String lastOpenAt;

    @Nonnull
    final String titleID;

    @Nullable
    final String updatedAt;

    @Nonnull
    final String userID;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename, titleID and userID go through Utils.checkNotNull and are rejected when null, so
     * a response lacking any of them fails during Mapper.map; the other four fields may be null.
     */
    public AddSubscribed(@Nonnull String __typename, @Nullable String addedAt, @Nullable Boolean deleted, @Nullable String lastOpenAt, @Nonnull String titleID, @Nullable String updatedAt, @Nonnull String userID) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.addedAt = addedAt;
      this.deleted = deleted;
      this.lastOpenAt = lastOpenAt;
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

    @Nullable
    public String lastOpenAt() {
      return this.lastOpenAt;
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
          // The cast is needed because writeCustom takes a CustomTypeField; it succeeds because
          // entries 1, 3 and 5 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], addedAt);
          writer.writeBoolean($responseFields[2], deleted);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], lastOpenAt);
          writer.writeString($responseFields[4], titleID);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], updatedAt);
          writer.writeString($responseFields[6], userID);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Computed once and then reused; every field is final, so the cached text cannot go stale.
        $toString = "AddSubscribed{"
          + "__typename=" + __typename + ", "
          + "addedAt=" + addedAt + ", "
          + "deleted=" + deleted + ", "
          + "lastOpenAt=" + lastOpenAt + ", "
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
      if (o instanceof AddSubscribed) {
        AddSubscribed that = (AddSubscribed) o;
        // Non-null fields are compared directly, and nullable ones count as equal when both are
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.addedAt == null) ? (that.addedAt == null) : this.addedAt.equals(that.addedAt))
         && ((this.deleted == null) ? (that.deleted == null) : this.deleted.equals(that.deleted))
         && ((this.lastOpenAt == null) ? (that.lastOpenAt == null) : this.lastOpenAt.equals(that.lastOpenAt))
         && this.titleID.equals(that.titleID)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && this.userID.equals(that.userID);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in one field's hash, counting null as 0, in the
        // same field order as equals; int overflow simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (addedAt == null) ? 0 : addedAt.hashCode();
        h *= 1000003;
        h ^= (deleted == null) ? 0 : deleted.hashCode();
        h *= 1000003;
        h ^= (lastOpenAt == null) ? 0 : lastOpenAt.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<AddSubscribed> {
      @Override
      public AddSubscribed map(ResponseReader reader) {
        // Reads the fields in array order; the custom-type reads are taken as String to match the
        // fields they fill.
        final String __typename = reader.readString($responseFields[0]);
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String lastOpenAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String titleID = reader.readString($responseFields[4]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String userID = reader.readString($responseFields[6]);
        // If the reader yields a null __typename, titleID or userID, this constructor call fails
        // instead of building a partial record.
        return new AddSubscribed(__typename, addedAt, deleted, lastOpenAt, titleID, updatedAt, userID);
      }
    }
  }
}
