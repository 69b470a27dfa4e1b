/*
 * Defines a GraphQL subscription for the Apollo runtime that receives onCreateIKCTitleListTable
 * events, optionally filtered by five arguments. Callers create it through the constructor or the
 * Builder, and the arguments are held in Variables, which exposes them both as an ordered map and
 * as a marshaller that writes them into the request. Each incoming event is parsed by Data.Mapper,
 * which reads the one top-level object field and hands its contents to
 * OnCreateIKCTitleListTable.Mapper to read six scalar fields. The marshallers write the same
 * fields back in the same order. Both response classes are immutable and compute their string form
 * and hash code lazily.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class OnCreateIKCTitleListTableSubscription implements Subscription<OnCreateIKCTitleListTableSubscription.Data, OnCreateIKCTitleListTableSubscription.Data, OnCreateIKCTitleListTableSubscription.Variables> {
  /**
   * Each of the five variables is declared without a non-null marker, so every argument may be
   * omitted or null. The selection set lists exactly the fields that
   * OnCreateIKCTitleListTable.$responseFields reads back.
   */
  public static final String OPERATION_DEFINITION = "subscription OnCreateIKCTitleListTable($addedAt: AWSDateTime, $deleted: Boolean, $titleID: String, $updatedAt: AWSDateTime, $userID: String) {\n"
      + "  onCreateIKCTitleListTable(addedAt: $addedAt, deleted: $deleted, titleID: $titleID, updatedAt: $updatedAt, userID: $userID) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is the operation definition unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The name returned here must match the operation name inside OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OnCreateIKCTitleListTable";
    }
  };

  private final OnCreateIKCTitleListTableSubscription.Variables variables;

  public OnCreateIKCTitleListTableSubscription(@Nullable String addedAt, @Nullable Boolean deleted,
      @Nullable String titleID, @Nullable String updatedAt, @Nullable String userID) {
    // Any combination of nulls is accepted here, and no argument is validated.
    variables = new OnCreateIKCTitleListTableSubscription.Variables(addedAt, deleted, titleID, updatedAt, userID);
  }

  @Override
  public String operationId() {
    return "109cdbb890cfbfc44a2c33d665f24c28924c44a9b95bca46ed72a643e8fbc4b7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OnCreateIKCTitleListTableSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OnCreateIKCTitleListTableSubscription.Data> responseFieldMapper() {
    return new OnCreateIKCTitleListTableSubscription.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public OnCreateIKCTitleListTableSubscription.Data wrapData(OnCreateIKCTitleListTableSubscription.Data data) {
    return data;
  }

  /**
   * Every field starts as null and stays null unless its setter is called. build() can be called
   * more than once, and each call returns a new subscription with the values set at that moment.
   */
  public static final class Builder {
    @Nullable private String addedAt;

    @Nullable private Boolean deleted;

    @Nullable private String titleID;

    @Nullable private String updatedAt;

    @Nullable private String userID;

    Builder() {
    }

    public Builder addedAt(@Nullable String addedAt) {
      this.addedAt = addedAt;
      return this;
    }

    public Builder deleted(@Nullable Boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    public Builder titleID(@Nullable String titleID) {
      this.titleID = titleID;
      return this;
    }

    public Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder userID(@Nullable String userID) {
      this.userID = userID;
      return this;
    }

    public OnCreateIKCTitleListTableSubscription build() {
      return new OnCreateIKCTitleListTableSubscription(addedAt, deleted, titleID, updatedAt, userID);
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nullable private final String addedAt;

    @Nullable private final Boolean deleted;

    @Nullable private final String titleID;

    @Nullable private final String updatedAt;

    @Nullable private final String userID;

    /**
     * Transient keeps this derived copy out of Java serialization. LinkedHashMap keeps the five
     * keys in insertion order, and null values are stored under their keys instead of being
     * dropped.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable String addedAt, @Nullable Boolean deleted, @Nullable String titleID,
        @Nullable String updatedAt, @Nullable String userID) {
      this.addedAt = addedAt;
      this.deleted = deleted;
      this.titleID = titleID;
      this.updatedAt = updatedAt;
      this.userID = userID;
      this.valueMap.put("addedAt", addedAt);
      this.valueMap.put("deleted", deleted);
      this.valueMap.put("titleID", titleID);
      this.valueMap.put("updatedAt", updatedAt);
      this.valueMap.put("userID", userID);
    }

    @Nullable public String addedAt() {
      return addedAt;
    }

    @Nullable public Boolean deleted() {
      return deleted;
    }

    @Nullable public String titleID() {
      return titleID;
    }

    @Nullable public String updatedAt() {
      return updatedAt;
    }

    @Nullable public String userID() {
      return userID;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the map that backs this instance.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Values go to the writer as stored, nulls included. The keys must match the variable
          // names declared in OPERATION_DEFINITION.
          writer.writeString("addedAt", addedAt);
          writer.writeBoolean("deleted", deleted);
          writer.writeString("titleID", titleID);
          writer.writeString("updatedAt", updatedAt);
          writer.writeString("userID", userID);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is marked optional, which is the true flag, so a null event object is
     * allowed. Each argument is a map with kind "Variable" that points at the variable of the same
     * name. Its value is therefore taken from the operation's Variables and is not fixed in this
     * table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("onCreateIKCTitleListTable", "onCreateIKCTitleListTable", new UnmodifiableMapBuilder<String, Object>(5)
        .put("addedAt", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "addedAt")
        .build())
        .put("deleted", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deleted")
        .build())
        .put("titleID", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "titleID")
        .build())
        .put("userID", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userID")
        .build())
        .put("updatedAt", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updatedAt")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable final OnCreateIKCTitleListTable onCreateIKCTitleListTable;

    /**
     * The cached string and hash are volatile so that a value written by one thread is seen by
     * others. If two threads race, each computes the same result from the final fields, so the
     * duplicate work does no harm.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable OnCreateIKCTitleListTable onCreateIKCTitleListTable) {
      this.onCreateIKCTitleListTable = onCreateIKCTitleListTable;
    }

    @Nullable
    public OnCreateIKCTitleListTable onCreateIKCTitleListTable() {
      return this.onCreateIKCTitleListTable;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null event is written as null and is not passed to a nested marshaller.
          writer.writeObject($responseFields[0], onCreateIKCTitleListTable != null ? onCreateIKCTitleListTable.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "onCreateIKCTitleListTable=" + onCreateIKCTitleListTable
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnCreateIKCTitleListTableSubscription.Data) {
        OnCreateIKCTitleListTableSubscription.Data that = (OnCreateIKCTitleListTableSubscription.Data) o;
        // Two Data objects are equal when both inner objects are null or the inner objects are
        // equal.
        return ((this.onCreateIKCTitleListTable == null) ? (that.onCreateIKCTitleListTable == null) : this.onCreateIKCTitleListTable.equals(that.onCreateIKCTitleListTable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null inner object the hash is 1000003 ^ 0, which is 1000003. Otherwise the
        // constant is XORed with the inner hash.
        int h = 1000003;
        h ^= (onCreateIKCTitleListTable == null) ? 0 : onCreateIKCTitleListTable.hashCode();
        // The hash is stored before the flag is set. A reader that sees the flag as true through
        // the volatile write is then guaranteed to see the stored hash, not the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OnCreateIKCTitleListTableSubscription.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every event it maps.
       */
      final OnCreateIKCTitleListTable.Mapper onCreateIKCTitleListTableFieldMapper = new OnCreateIKCTitleListTable.Mapper();

      @Override
      public OnCreateIKCTitleListTableSubscription.Data map(ResponseReader reader) {
        // The reader calls the ObjectReader only when the field holds an object, so a null field
        // yields a null onCreateIKCTitleListTable.
        final OnCreateIKCTitleListTable onCreateIKCTitleListTable = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OnCreateIKCTitleListTable>() {
          @Override
          public OnCreateIKCTitleListTable read(ResponseReader reader) {
            return onCreateIKCTitleListTableFieldMapper.map(reader);
          }
        });
        return new OnCreateIKCTitleListTableSubscription.Data(onCreateIKCTitleListTable);
      }
    }
  }

  public static class OnCreateIKCTitleListTable {
    /**
     * The index order here is relied on by the marshaller and by Mapper. Indices 1 and 4 are
     * custom AWSDATETIME fields that are read and written as Strings. The false flags mark
     * __typename, titleID and userID as required.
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

    public OnCreateIKCTitleListTable(@Nonnull String __typename, @Nullable String addedAt,
        @Nullable Boolean deleted, @Nonnull String titleID, @Nullable String updatedAt,
        @Nonnull String userID) {
      // The three required fields are checked here. A response missing any of them makes
      // construction fail with the named message, whereas addedAt, deleted and updatedAt may be
      // null.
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
          // The casts are valid only because indices 1 and 4 were built with forCustomType.
          // Reordering $responseFields without updating these indices would break them.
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
        $toString = "OnCreateIKCTitleListTable{"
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
      if (o instanceof OnCreateIKCTitleListTable) {
        OnCreateIKCTitleListTable that = (OnCreateIKCTitleListTable) o;
        // The required fields are compared directly because the constructor guarantees they are
        // non-null. The optional fields count as equal when both sides are null.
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
        // Each step XORs in one field's hash and then multiplies by 1000003, so field order
        // affects the result. A null optional field contributes 0 before the next multiplication,
        // and int overflow simply wraps.
        int h = 1000003;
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
        // As in Data, the hash is written before the flag so that a thread seeing the flag also
        // sees the value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OnCreateIKCTitleListTable> {
      @Override
      public OnCreateIKCTitleListTable map(ResponseReader reader) {
        // Reads follow the $responseFields indices one by one. A null from any of the three
        // required reads is passed on to the constructor, which rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        return new OnCreateIKCTitleListTable(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }
}
