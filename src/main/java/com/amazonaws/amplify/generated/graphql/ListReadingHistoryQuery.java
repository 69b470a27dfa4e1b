package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class ListReadingHistoryQuery implements Query<ListReadingHistoryQuery.Data, ListReadingHistoryQuery.Data, ListReadingHistoryQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query ListReadingHistory($limit: Int, $nextToken: String, $lastSync: AWSDateTime) {\n"
      + "  listReadingHistory(limit: $limit, nextToken: $nextToken, lastSync: $lastSync) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      userID\n"
      + "      titleID\n"
      + "      readingChapterID\n"
      + "      lastReadAt\n"
      + "      chapterProgresses\n"
      + "      updatedAt\n"
      + "      showInRecent\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListReadingHistory";
    }
  };

  private final ListReadingHistoryQuery.Variables variables;

  public ListReadingHistoryQuery(@Nullable Integer limit, @Nullable String nextToken, @Nullable String lastSync) {
    variables = new ListReadingHistoryQuery.Variables(limit, nextToken, lastSync);
  }

  @Override
  public String operationId() {
    return "e3a8752b9aa9aef26f0c100588a0ce44ac8b1124768a5bbbe7839311b592c8ea";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ListReadingHistoryQuery.Data wrapData(ListReadingHistoryQuery.Data data) {
    return data;
  }

  @Override
  public ListReadingHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ListReadingHistoryQuery.Data> responseFieldMapper() {
    return new ListReadingHistoryQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nullable Integer limit;

    private @Nullable String nextToken;

    private @Nullable String lastSync;

    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    public Builder lastSync(@Nullable String lastSync) {
      this.lastSync = lastSync;
      return this;
    }

    public ListReadingHistoryQuery build() {
      return new ListReadingHistoryQuery(limit, nextToken, lastSync);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer limit;

    private final @Nullable String nextToken;

    private final @Nullable String lastSync;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer limit, @Nullable String nextToken, @Nullable String lastSync) {
      this.limit = limit;
      this.nextToken = nextToken;
      this.lastSync = lastSync;
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
      this.valueMap.put("lastSync", lastSync);
    }

    public @Nullable Integer limit() {
      return limit;
    }

    public @Nullable String nextToken() {
      return nextToken;
    }

    public @Nullable String lastSync() {
      return lastSync;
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
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
          writer.writeCustom("lastSync", CustomType.AWSDATETIME, lastSync);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listReadingHistory", "listReadingHistory", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
        .put("lastSync", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastSync")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ListReadingHistory listReadingHistory;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable ListReadingHistory listReadingHistory) {
      this.listReadingHistory = listReadingHistory;
    }

    @Nullable
    public ListReadingHistory listReadingHistory() {
      return this.listReadingHistory;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listReadingHistory != null ? listReadingHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "listReadingHistory=" + listReadingHistory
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
        return ((this.listReadingHistory == null) ? (that.listReadingHistory == null) : this.listReadingHistory.equals(that.listReadingHistory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (listReadingHistory == null) ? 0 : listReadingHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ListReadingHistory.Mapper listReadingHistoryFieldMapper = new ListReadingHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ListReadingHistory listReadingHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListReadingHistory>() {
          @Override
          public ListReadingHistory read(ResponseReader reader) {
            return listReadingHistoryFieldMapper.map(reader);
          }
        });
        return new Data(listReadingHistory);
      }
    }
  }

  public static class ListReadingHistory {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final List<Item> items;

    @Nullable
    final String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ListReadingHistory(@Nonnull String __typename, @Nullable List<Item> items, @Nullable String nextToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Item> items() {
      return this.items;
    }

    @Nullable
    public String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListReadingHistory{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListReadingHistory) {
        ListReadingHistory that = (ListReadingHistory) o;
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ListReadingHistory> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ListReadingHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        return new ListReadingHistory(__typename, items, nextToken);
      }
    }
  }

  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userID", "userID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleID", "titleID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("readingChapterID", "readingChapterID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastReadAt", "lastReadAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("chapterProgresses", "chapterProgresses", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showInRecent", "showInRecent", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String userID;

    @Nonnull
    final String titleID;

    @Nullable
    final String readingChapterID;

    @Nullable
    final String lastReadAt;

    @Nullable
    final String chapterProgresses;

    @Nullable
    final String updatedAt;

    @Nullable
    final Boolean showInRecent;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String userID, @Nonnull String titleID, @Nullable String readingChapterID, @Nullable String lastReadAt, @Nullable String chapterProgresses, @Nullable String updatedAt, @Nullable Boolean showInRecent) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userID = Utils.checkNotNull(userID, "userID == null");
      this.titleID = Utils.checkNotNull(titleID, "titleID == null");
      this.readingChapterID = readingChapterID;
      this.lastReadAt = lastReadAt;
      this.chapterProgresses = chapterProgresses;
      this.updatedAt = updatedAt;
      this.showInRecent = showInRecent;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String userID() {
      return this.userID;
    }

    @Nonnull
    public String titleID() {
      return this.titleID;
    }

    @Nullable
    public String readingChapterID() {
      return this.readingChapterID;
    }

    @Nullable
    public String lastReadAt() {
      return this.lastReadAt;
    }

    @Nullable
    public String chapterProgresses() {
      return this.chapterProgresses;
    }

    @Nullable
    public String updatedAt() {
      return this.updatedAt;
    }

    @Nullable
    public Boolean showInRecent() {
      return this.showInRecent;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userID);
          writer.writeString($responseFields[2], titleID);
          writer.writeString($responseFields[3], readingChapterID);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], lastReadAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], chapterProgresses);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          writer.writeBoolean($responseFields[7], showInRecent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "userID=" + userID + ", "
          + "titleID=" + titleID + ", "
          + "readingChapterID=" + readingChapterID + ", "
          + "lastReadAt=" + lastReadAt + ", "
          + "chapterProgresses=" + chapterProgresses + ", "
          + "updatedAt=" + updatedAt + ", "
          + "showInRecent=" + showInRecent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.userID.equals(that.userID)
         && this.titleID.equals(that.titleID)
         && ((this.readingChapterID == null) ? (that.readingChapterID == null) : this.readingChapterID.equals(that.readingChapterID))
         && ((this.lastReadAt == null) ? (that.lastReadAt == null) : this.lastReadAt.equals(that.lastReadAt))
         && ((this.chapterProgresses == null) ? (that.chapterProgresses == null) : this.chapterProgresses.equals(that.chapterProgresses))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.showInRecent == null) ? (that.showInRecent == null) : this.showInRecent.equals(that.showInRecent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userID.hashCode();
        h *= 1000003;
        h ^= titleID.hashCode();
        h *= 1000003;
        h ^= (readingChapterID == null) ? 0 : readingChapterID.hashCode();
        h *= 1000003;
        h ^= (lastReadAt == null) ? 0 : lastReadAt.hashCode();
        h *= 1000003;
        h ^= (chapterProgresses == null) ? 0 : chapterProgresses.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (showInRecent == null) ? 0 : showInRecent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userID = reader.readString($responseFields[1]);
        final String titleID = reader.readString($responseFields[2]);
        final String readingChapterID = reader.readString($responseFields[3]);
        final String lastReadAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String chapterProgresses = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Boolean showInRecent = reader.readBoolean($responseFields[7]);
        return new Item(__typename, userID, titleID, readingChapterID, lastReadAt, chapterProgresses, updatedAt, showInRecent);
      }
    }
  }
}
