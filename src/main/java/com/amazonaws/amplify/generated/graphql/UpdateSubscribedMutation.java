/*
 * Wraps one GraphQL mutation that sends an IKCSubscribedUpdateInput as the variable $input and
 * reads back the updated record's fields. A caller creates the operation through the constructor
 * or the Builder, and either path stores the input in a Variables object. The Apollo runtime then
 * takes queryDocument, variables and responseFieldMapper to send the request and parse the reply.
 * Parsing runs from Data.Mapper into UpdateSubscribed.Mapper, and each reads fields by index from
 * its own $responseFields array. The marshaller methods write the same arrays back out in the same
 * order, and the immutable value objects cache their hashCode and toString after first use.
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
import type.IKCSubscribedUpdateInput;

public final class UpdateSubscribedMutation implements Mutation<UpdateSubscribedMutation.Data, UpdateSubscribedMutation.Data, UpdateSubscribedMutation.Variables> {
  /**
   * GraphQL text of the operation: it declares $input as non-null and selects __typename plus six
   * fields, the same seven listed in UpdateSubscribed.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateSubscribed($input: IKCSubscribedUpdateInput!) {\n"
      + "  updateSubscribed(input: $input) {\n"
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
   * Holds the same text as OPERATION_DEFINITION, and this is the copy queryDocument hands to the
   * runtime, so a change to the selected fields must be made here and in UpdateSubscribed's field
   * array together.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateSubscribed($input: IKCSubscribedUpdateInput!) {\n"
      + "  updateSubscribed(input: $input) {\n"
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
   * Single shared instance returned by name(); its value matches the operation name written inside
   * the document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateSubscribed";
    }
  };

  private final UpdateSubscribedMutation.Variables variables;

  /**
   * Fails fast on a null input, before any Variables object is created.
   */
  public UpdateSubscribedMutation(@Nonnull IKCSubscribedUpdateInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateSubscribedMutation.Variables(input);
  }

  /**
   * Returns a fixed identifier string for this operation; it does not depend on the input values.
   */
  @Override
  public String operationId() {
    return "9f48ee924f9c863a2ba7a84b23c1b2d643e13b1cd262263cd201b9198dc32025";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateSubscribedMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, which holds its own nested UpdateSubscribed.Mapper.
   */
  @Override
  public ResponseFieldMapper<UpdateSubscribedMutation.Data> responseFieldMapper() {
    return new UpdateSubscribedMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The parsed data type and the wrapped type are the same class here, so the value passes through
   * unchanged.
   */
  @Override
  public UpdateSubscribedMutation.Data wrapData(UpdateSubscribedMutation.Data data) {
    return data;
  }

  /**
   * Mutable builder: input stays null until input(...) is called, and build rejects that case with
   * the same null check the constructor applies.
   */
  public static final class Builder {
    private @Nonnull IKCSubscribedUpdateInput input;

    Builder() {
    }

    /**
     * Does no null check itself; the check is deferred to build.
     */
    public Builder input(@Nonnull IKCSubscribedUpdateInput input) {
      this.input = input;
      return this;
    }

    public UpdateSubscribedMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateSubscribedMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map with a single entry under the key "input"; it is transient, so Java
     * serialization of this object leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull IKCSubscribedUpdateInput input;

    Variables(@Nonnull IKCSubscribedUpdateInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull IKCSubscribedUpdateInput input() {
      return input;
    }

    /**
     * Callers get a read-only view, so they cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable under the name "input" and delegates the object's own fields to the
      // input's marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field, updateSubscribed, whose argument map ties the GraphQL argument
     * input to the operation variable named input; index 0 is the only slot that Mapper and
     * marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateSubscribed", "updateSubscribed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateSubscribed updateSubscribed;

    /**
     * $hashCode and $hashCodeMemoized are volatile so other threads see a computed value; two
     * threads racing through hashCode just compute the same number twice.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    public Data(@Nullable UpdateSubscribed updateSubscribed) {
      this.updateSubscribed = updateSubscribed;
    }

    public @Nullable UpdateSubscribed updateSubscribed() {
      return this.updateSubscribed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], updateSubscribed != null ? updateSubscribed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is valid because updateSubscribed is final, so the string is built once, on the
      // first call.
      if ($toString == null) {
        $toString = "Data{"
          + "updateSubscribed=" + updateSubscribed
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
        return ((this.updateSubscribed == null) ? (that.updateSubscribed == null) : this.updateSubscribed.equals(that.updateSubscribed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with updateSubscribed null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is stored and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateSubscribed == null) ? 0 : updateSubscribed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSubscribed.Mapper updateSubscribedFieldMapper = new UpdateSubscribed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader to the callback, and the shared field mapper turns
        // that reader into an UpdateSubscribed.
        final UpdateSubscribed updateSubscribed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSubscribed>() {
          @Override
          public UpdateSubscribed read(ResponseReader reader) {
            return updateSubscribedFieldMapper.map(reader);
          }
        });
        return new Data(updateSubscribed);
      }
    }
  }

  public static class UpdateSubscribed {
    /**
     * Order matters here: the marshaller and Mapper both address fields by index 0 to 6, so
     * inserting or reordering an entry requires changing both. The three AWSDATETIME fields are
     * custom scalars that this class keeps as plain Strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("addedAt", "addedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastOpenAt", "lastOpenAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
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

    @Nullable
    final String lastOpenAt;

    @Nonnull
    final String titleID;

    @Nullable
    final String updatedAt;

    @Nonnull
    final String userID;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    public UpdateSubscribed(@Nonnull String __typename, @Nullable String addedAt,
        @Nullable Boolean deleted, @Nullable String lastOpenAt, @Nonnull String titleID,
        @Nullable String updatedAt, @Nonnull String userID) {
      // __typename, titleID and userID must be present, and a missing value fails here; the other
      // four fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.addedAt = addedAt;
      this.deleted = deleted;
      this.lastOpenAt = lastOpenAt;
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

    public @Nullable String lastOpenAt() {
      return this.lastOpenAt;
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
          // writeCustom takes a CustomTypeField, so entries 1, 3 and 5 are cast; they were created
          // with forCustomType, which makes the cast hold.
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
        $toString = "UpdateSubscribed{"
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
      if (o instanceof UpdateSubscribed) {
        UpdateSubscribed that = (UpdateSubscribed) o;
        // Non-null fields are compared directly, while nullable ones treat two nulls as equal; the
        // cached $hashCode and $toString take no part in the comparison.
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
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the
        // order of fields changes the result; a null nullable field contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateSubscribed> {
      @Override
      public UpdateSubscribed map(ResponseReader reader) {
        // Reads follow the array order, and readCustomType results are assigned to String to match
        // the date-time fields' declared type.
        final String __typename = reader.readString($responseFields[0]);
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String lastOpenAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String titleID = reader.readString($responseFields[4]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String userID = reader.readString($responseFields[6]);
        // A null __typename, titleID or userID in the response makes this constructor call fail
        // instead of producing a partial object.
        return new UpdateSubscribed(__typename, addedAt, deleted, lastOpenAt, titleID, updatedAt, userID);
      }
    }
  }
}
