/*
 * Defines a GraphQL mutation that sends an optional list of title ID strings and decodes the list
 * of records the server returns. A caller builds it with the constructor or with Builder.
 * Variables holds the list and writes it into the request. responseFieldMapper supplies
 * Data.Mapper, which reads the top-level list and hands each element to DeleteSubscribed.Mapper.
 * Data and DeleteSubscribed are immutable value objects that can be written back out through their
 * marshallers. Reading and writing index into the same $responseFields arrays, so each array's
 * order must match its selection in the query text.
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

public final class DeleteSubscribedsMutation implements Mutation<DeleteSubscribedsMutation.Data, DeleteSubscribedsMutation.Data, DeleteSubscribedsMutation.Variables> {
    /**
     * Query text sent to the server. The seven selected fields appear in the same order as
     * DeleteSubscribed.$responseFields indices 0 to 6, and every field the mapper reads must be
     * selected here.
     */
    public static final String OPERATION_DEFINITION = "mutation DeleteSubscribeds($titleIDs: [String]) {\n"
            + "  deleteSubscribeds(titleIDs: $titleIDs) {\n"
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
     * Exposes the same text under a second name; queryDocument returns this value.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * A single shared instance whose name matches the operation name inside OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteSubscribeds";
        }
    };

    private final DeleteSubscribedsMutation.Variables variables;

    /**
     * A null list is accepted. The Variables object is built once here and never replaced, so one
     * mutation instance always sends the same variables.
     */
    public DeleteSubscribedsMutation(@Nullable List<String> titleIDs) {
        variables = new DeleteSubscribedsMutation.Variables(titleIDs);
    }

    @Override
    public String operationId() {
        // A constant string returned unchanged for every instance, whatever the variables hold.
        return "a0ab9b065eb69ce0455b54af25c3cb609ddb837bfc4a58a883551140759fe45b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public DeleteSubscribedsMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<DeleteSubscribedsMutation.Data> responseFieldMapper() {
        // Each call returns a new mapper; nothing in the mapper carries over between responses.
        return new DeleteSubscribedsMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public DeleteSubscribedsMutation.Data wrapData(DeleteSubscribedsMutation.Data data) {
        return data;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient, so it is skipped by Java serialization. It only ever holds the single
         * titleIDs entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @Nullable
        private final List<String> titleIDs;

        Variables(@Nullable List<String> titleIDs) {
            this.titleIDs = titleIDs;
            // The entry is stored even when titleIDs is null, so valueMap always contains the
            // "titleIDs" key, possibly mapped to null.
            this.valueMap.put("titleIDs", titleIDs);
        }

        @Nullable
        public List<String> titleIDs() {
            return titleIDs;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot add or remove entries. The list inside is the
            // same reference the constructor received.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A null list passes a null ListWriter, so the variable is written as null
                    // rather than as an empty list. An empty list is written as an empty list.
                    writer.writeList("titleIDs", titleIDs != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // The field is read when marshal runs, not at construction. Any change
                            // a caller makes to its list before sending is therefore what gets
                            // written.
                            for (String titleIDs$Item : Variables.this.titleIDs) {
                                listItemWriter.writeString(titleIDs$Item);
                            }
                        }
                    } : null);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level list field, whose titleIDs argument is bound to the
         * variable of the same name. The true flag marks the field as optional, which matches the
         * nullable deleteSubscribeds field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("deleteSubscribeds", "deleteSubscribeds", new UnmodifiableMapBuilder<String, Object>(1).put("titleIDs", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "titleIDs")
                        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final List<DeleteSubscribed> deleteSubscribeds;

        /**
         * Caches for toString and hashCode. They are volatile so a value written by one thread is
         * seen by the others. When threads race, both compute the same value.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legitimate hash and cannot mark "not yet
         * computed".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<DeleteSubscribed> deleteSubscribeds) {
            this.deleteSubscribeds = deleteSubscribeds;
        }

        @Nullable
        public List<DeleteSubscribed> deleteSubscribeds() {
            return this.deleteSubscribeds;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], deleteSubscribeds, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is written as a nested object through its own
                            // marshaller, which uses DeleteSubscribed.$responseFields.
                            listItemWriter.writeObject(((DeleteSubscribed) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused on every later call.
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteSubscribeds=" + deleteSubscribeds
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
                // Compares null-safely, so two Data instances whose lists are both null are equal.
                return ((this.deleteSubscribeds == null) ? (that.deleteSubscribeds == null) : this.deleteSubscribeds.equals(that.deleteSubscribeds));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With a null list, h = 1 * 1000003 ^ 0, which gives 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (deleteSubscribeds == null) ? 0 : deleteSubscribeds.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper is reused for every list element; it keeps no state between calls.
             */
            final DeleteSubscribed.Mapper deleteSubscribedFieldMapper = new DeleteSubscribed.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList invokes the ListReader once per element. Each element is read as an
                // object and passed to the nested mapper.
                final List<DeleteSubscribed> deleteSubscribeds = reader.readList($responseFields[0], new ResponseReader.ListReader<DeleteSubscribed>() {
                    @Override
                    public DeleteSubscribed read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteSubscribed>() {
                            @Override
                            public DeleteSubscribed read(ResponseReader reader) {
                                return deleteSubscribedFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null list from the reader is passed through unchanged, giving a Data whose
                // list is null.
                return new Data(deleteSubscribeds);
            }
        }
    }

    public static final class Builder {
        @Nullable
        private List<String> titleIDs;

        Builder() {
        }

        /**
         * Returns the same builder so calls can be chained. A repeated call replaces the earlier
         * value.
         */
        public Builder titleIDs(@Nullable List<String> titleIDs) {
            this.titleIDs = titleIDs;
            return this;
        }

        /**
         * Each call creates a new mutation from the current value. If titleIDs was never set, the
         * mutation sends null.
         */
        public DeleteSubscribedsMutation build() {
            return new DeleteSubscribedsMutation(titleIDs);
        }
    }

    public static class DeleteSubscribed {
        /**
         * The marshaller and the Mapper both address these entries by position 0 to 6. Entries 0,
         * 4 and 6 are non-optional, matching the three fields the constructor null-checks. The
         * three AWSDATETIME entries are carried as Strings.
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

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public DeleteSubscribed(@Nonnull String __typename, @Nullable String addedAt, @Nullable Boolean deleted,
                @Nullable String lastOpenAt, @Nonnull String titleID, @Nullable String updatedAt,
                @Nonnull String userID) {
            // checkNotNull throws a NullPointerException with the given message. A response
            // missing __typename, titleID or userID therefore fails inside Mapper.map.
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
                    // The cast is required because writeCustom takes a CustomTypeField. Indices 1,
                    // 3 and 5 are exactly the entries built with forCustomType.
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
                $toString = "DeleteSubscribed{"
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
            if (o instanceof DeleteSubscribed) {
                DeleteSubscribed that = (DeleteSubscribed) o;
                // The three required fields are compared directly because the constructor
                // guarantees they are non-null. The four nullable fields use null-safe checks.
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
                // Each step multiplies by 1000003 and then XORs in the next field's hash. Field
                // order therefore changes the result, and each null nullable field contributes 0.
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

        public static final class Mapper implements ResponseFieldMapper<DeleteSubscribed> {
            @Override
            public DeleteSubscribed map(ResponseReader reader) {
                // Fields are read in the same order as the selection in the query text, each
                // through its matching descriptor.
                final String __typename = reader.readString($responseFields[0]);
                final String addedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Boolean deleted = reader.readBoolean($responseFields[2]);
                final String lastOpenAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String titleID = reader.readString($responseFields[4]);
                final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String userID = reader.readString($responseFields[6]);
                // The constructor rejects a null __typename, titleID or userID, so a malformed
                // element throws instead of producing a partial object.
                return new DeleteSubscribed(__typename, addedAt, deleted, lastOpenAt, titleID, updatedAt, userID);
            }
        }
    }
}
