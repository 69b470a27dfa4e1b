/*
 * Wraps one GraphQL mutation that sends an optional list of title ID strings and reads back a list
 * of per-title records for a client built on the Apollo API. A caller creates an instance directly
 * or through Builder, and Variables holds the list and writes it as the titleIDs input. The client
 * sends queryDocument with those variables, then uses responseFieldMapper to turn the reply into
 * Data, whose Mapper reads each element through DeleteDislike.Mapper. Data and DeleteDislike can
 * also be written back through their marshallers, which use the same field tables as the mappers,
 * so both directions share field names and order. Fields are final, and text and hash forms are
 * computed on first use and cached.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class DeleteDislikesMutation implements Mutation<DeleteDislikesMutation.Data, DeleteDislikesMutation.Data, DeleteDislikesMutation.Variables> {
  /**
   * Text sent to the server; its selection set must stay in step with the field table in
   * DeleteDislike, because the mapper reads by those entries and does not parse this string.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteDislikes($titleIDs: [String]) {\n"
      + "  deleteDislikes(titleIDs: $titleIDs) {\n"
      + "    __typename\n"
      + "    addedAt\n"
      + "    deleted\n"
      + "    titleID\n"
      + "    updatedAt\n"
      + "    userID\n"
      + "  }\n"
      + "}";

  /**
   * Same string under a second name; queryDocument returns this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every mutation object; the name matches the one in the definition
   * text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteDislikes";
    }
  };

  private final DeleteDislikesMutation.Variables variables;

  /**
   * A null list is stored as null, and the marshaller then passes null rather than a list writer
   * for titleIDs.
   */
  public DeleteDislikesMutation(@Nullable List<String> titleIDs) {
    variables = new DeleteDislikesMutation.Variables(titleIDs);
  }

  @Override
  public String operationId() {
    // Constant identifier, the same for every instance and independent of the variables.
    return "f8e92dba0ef1669025ba29bbb555fc5a7272e660f0ad4434ec37584d83d0e0e0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteDislikesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteDislikesMutation.Data> responseFieldMapper() {
    // A new mapper on each call; each mapper holds its own nested element mapper.
    return new DeleteDislikesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public DeleteDislikesMutation.Data wrapData(DeleteDislikesMutation.Data data) {
    return data;
  }

  /**
   * Fields start null, so calling build without titleIDs gives the same result as the constructor
   * with null; repeated builds share the same list reference.
   */
  public static final class Builder {
    private @Nullable List<String> titleIDs;

    Builder() {
    }

    public Builder titleIDs(@Nullable List<String> titleIDs) {
      this.titleIDs = titleIDs;
      return this;
    }

    public DeleteDislikesMutation build() {
      return new DeleteDislikesMutation(titleIDs);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Excluded from Java serialization; filled once in the constructor, so it always holds exactly
     * the titleIDs key, even when its value is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable List<String> titleIDs;

    Variables(@Nullable List<String> titleIDs) {
      this.titleIDs = titleIDs;
      this.valueMap.put("titleIDs", titleIDs);
    }

    public @Nullable List<String> titleIDs() {
      return titleIDs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot change the map, but the list inside is the caller's own
      // object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void marshal(InputFieldWriter writer) throws IOException {
          // With a null list the writer receives null; otherwise each element is written as a
          // string in iteration order, and null elements go to writeString unchanged.
          writer.writeList("titleIDs", titleIDs != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is read at marshal time, not construction time, so later changes to the
              // caller's list show up in what is sent.
              for (Iterator<String> iterator = Variables.this.titleIDs.iterator(); iterator.hasNext();) {
                listItemWriter.writeString(iterator.next());
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field, nullable, with no conditions, whose titleIDs argument is bound to the
     * variable of the same name; index 0 is used by both the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("deleteDislikes", "deleteDislikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("titleIDs", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "titleIDs")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<DeleteDislike> deleteDislikes;

    /**
     * Caches are volatile so other threads see the stored value; two threads may both compute it,
     * which gives the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<DeleteDislike> deleteDislikes) {
      this.deleteDislikes = deleteDislikes;
    }

    public @Nullable List<DeleteDislike> deleteDislikes() {
      return this.deleteDislikes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], deleteDislikes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Every element must be a DeleteDislike, or this cast throws.
              listItemWriter.writeObject(((DeleteDislike) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; since the list is not copied, later changes to it are not
      // reflected in the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteDislikes=" + deleteDislikes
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
        return ((this.deleteDislikes == null) ? (that.deleteDislikes == null) : this.deleteDislikes.equals(that.deleteDislikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because a real hash can be zero. Example: a null list gives 1 ×
      // 1000003 = 1000003, XOR 0, so 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteDislikes == null) ? 0 : deleteDislikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper reused for every item in the list.
       */
      final DeleteDislike.Mapper deleteDislikeFieldMapper = new DeleteDislike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list item the reader opens the nested object and hands it to the element
        // mapper; the result is whatever list the reader returns, including null for a null field.
        final List<DeleteDislike> deleteDislikes = reader.readList($responseFields[0], new ResponseReader.ListReader<DeleteDislike>() {
          @Override
          public DeleteDislike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteDislike>() {
              @Override
              public DeleteDislike read(ResponseReader reader) {
                return deleteDislikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(deleteDislikes);
      }
    }
  }

  public static class DeleteDislike {
    /**
     * Position matters: the marshaller and mapper use indices 0 to 5 in this order; __typename,
     * titleID and userID are marked not nullable, the other three nullable.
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

    public DeleteDislike(@Nonnull String __typename, @Nullable String addedAt, @Nullable Boolean deleted, @Nonnull String titleID, @Nullable String updatedAt, @Nonnull String userID) {
      // The three required fields are checked here, and a null throws with the given message; the
      // nullable fields are stored as they come.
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
          // Date-time fields are held as String; the cast is needed because writeCustom takes a
          // custom-type field.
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
        $toString = "DeleteDislike{"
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
      if (o instanceof DeleteDislike) {
        DeleteDislike that = (DeleteDislike) o;
        // Required fields are compared directly because the constructor rules out null; the
        // nullable ones use a null-safe comparison.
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
      // Each field in turn is folded in by multiplying by 1000003 and then XORing its hash, so
      // field order changes the result; int overflow wraps silently.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<DeleteDislike> {
      @Override
      public DeleteDislike map(ResponseReader reader) {
        // Fields are read in table order; if a required field comes back null, the constructor
        // below throws.
        final String __typename = reader.readString($responseFields[0]);
        // The generic readCustomType result is typed as String by this assignment.
        final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        final String titleID = reader.readString($responseFields[3]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String userID = reader.readString($responseFields[5]);
        return new DeleteDislike(__typename, addedAt, deleted, titleID, updatedAt, userID);
      }
    }
  }
}
