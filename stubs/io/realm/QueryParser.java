// Part of the in-memory stand-in for Realm Java 10: the Realm Query Language of rawPredicate
// (comparisons, IN, CONTAINS / BEGINSWITH / ENDSWITH / LIKE with [c], ANY / ALL / NONE, list literals,
// $n arguments, AND / OR / NOT, parentheses) and the value tests the query methods share.
package io.realm;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class QueryParser {
  private static final String OPERATORS = "==|=|!=|<>|<=|>=|<|>|IN|CONTAINS|BEGINSWITH|ENDSWITH|LIKE";

  /** One side of a comparison: a key path, a value, or a list of values. */
  private static final class Operand {
    Field[] path;
    boolean count;
    List<Object> constants;

    List<Object> values(Object row) {
      if (path == null) {
        return constants;
      }
      if (!count) {
        return QueryParser.values(row, path);
      }
      Field[] owner = new Field[path.length - 1];
      System.arraycopy(path, 0, owner, 0, owner.length);
      Object value = ModelSchema.get(path[path.length - 1], owner.length == 0 ? row : first(row, owner));
      int size = value instanceof List ? ((List<?>) value).size() : value instanceof String ? ((String) value).length() : 0;
      return Collections.singletonList((long) size);
    }

    private static Object first(Object row, Field[] path) {
      List<Object> values = QueryParser.values(row, path);
      return values.isEmpty() ? null : values.get(0);
    }
  }

  private final ModelSchema schema;
  private final String text;
  private final Object[] args;
  private int pos;
  private String token;
  private boolean quoted;

  private QueryParser(ModelSchema schema, String text, Object[] args) {
    this.schema = schema;
    this.text = text;
    this.args = args == null ? new Object[0] : args;
  }

  static RealmQuery.Condition parse(ModelSchema schema, String predicate, Object[] args) {
    if (predicate == null) {
      throw new IllegalArgumentException("Non-null 'predicate' required.");
    }
    QueryParser parser = new QueryParser(schema, predicate, args);
    parser.next();
    RealmQuery.Condition condition = parser.or();
    if (parser.token != null) {
      throw parser.error();
    }
    return condition;
  }

  /** The condition "key path op value", ANY over list fields. */
  static RealmQuery.Condition comparison(Field[] path, String op, Object value, boolean caseInsensitive) {
    return row -> {
      for (Object left : values(row, path)) {
        if (compare(left, op, value, caseInsensitive)) {
          return true;
        }
      }
      return false;
    };
  }

  /** Values at a key path; lists along the way are flattened, a null list holds none. */
  static List<Object> values(Object row, Field[] path) {
    List<Object> out = new ArrayList<>(1);
    collect(row, path, 0, out);
    return out;
  }

  private static void collect(Object obj, Field[] path, int i, List<Object> out) {
    Object value = ModelSchema.get(path[i], obj);
    boolean last = i == path.length - 1;
    if (value instanceof List) {
      for (Object item : (List<?>) value) {
        if (last) {
          out.add(item);
        } else if (item != null) {
          collect(item, path, i + 1, out);
        }
      }
    } else if (last || value == null) {
      if (value != null || !List.class.isAssignableFrom(path[i].getType())) {
        out.add(value);
      }
    } else {
      collect(value, path, i + 1, out);
    }
  }

  /** Sort order of two field values; null comes first. */
  static int order(Object a, Object b) {
    if (a == null || b == null) {
      return a == null ? (b == null ? 0 : -1) : 1;
    }
    Integer c = compareTo(a, b, false);
    return c == null ? 0 : c;
  }

  static boolean compare(Object a, String op, Object b, boolean ci) {
    switch (op) {
      case "==":
      case "=":
      case "IN":
        return equal(a, b, ci);
      case "!=":
      case "<>":
        return !equal(a, b, ci);
      case "<":
      case "<=":
      case ">":
      case ">=": {
        if (a == null || b == null) {
          return false;
        }
        Integer c = compareTo(a, b, ci);
        if (c == null) {
          return false;
        }
        return op.equals("<") ? c < 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c >= 0;
      }
      default:
        if (!(a instanceof String) || !(b instanceof String)) {
          return false;
        }
        String leftText = ci ? ((String) a).toLowerCase(Locale.ROOT) : (String) a;
        String rightText = ci ? ((String) b).toLowerCase(Locale.ROOT) : (String) b;
        switch (op) {
          case "CONTAINS":
            return leftText.contains(rightText);
          case "BEGINSWITH":
            return leftText.startsWith(rightText);
          case "ENDSWITH":
            return leftText.endsWith(rightText);
          default:
            return like(leftText, rightText);
        }
    }
  }

  private static boolean equal(Object a, Object b, boolean ci) {
    if (a == null || b == null) {
      return a == b;
    }
    if (a instanceof Number && b instanceof Number) {
      return compareTo(a, b, false) == 0;
    }
    if (ci && a instanceof String && b instanceof String) {
      return ((String) a).equalsIgnoreCase((String) b);
    }
    return a.equals(b);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Integer compareTo(Object a, Object b, boolean ci) {
    if (a instanceof Number && b instanceof Number) {
      if (integral(a) && integral(b)) {
        return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
      }
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (ci && a instanceof String && b instanceof String) {
      return ((String) a).compareToIgnoreCase((String) b);
    }
    if (a instanceof Comparable && a.getClass() == b.getClass()) {
      return ((Comparable) a).compareTo(b);
    }
    return null;
  }

  private static boolean integral(Object n) {
    return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
  }

  private static boolean like(String text, String pattern) {
    StringBuilder regex = new StringBuilder();
    for (char c : pattern.toCharArray()) {
      if (c == '*') {
        regex.append(".*");
      } else if (c == '?') {
        regex.append('.');
      } else {
        regex.append(Pattern.quote(String.valueOf(c)));
      }
    }
    return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(text).matches();
  }

  // Parser: or := and (OR and)*, and := not (AND not)*, not := NOT not | atom,
  // atom := ( or ) | TRUEPREDICATE | FALSEPREDICATE | [quantifier] operand op[modifier] [quantifier] operand

  private RealmQuery.Condition or() {
    RealmQuery.Condition left = and();
    while (isWord("OR") || is("||")) {
      next();
      RealmQuery.Condition a = left;
      RealmQuery.Condition b = and();
      left = row -> a.test(row) || b.test(row);
    }
    return left;
  }

  private RealmQuery.Condition and() {
    RealmQuery.Condition left = not();
    while (isWord("AND") || is("&&")) {
      next();
      RealmQuery.Condition a = left;
      RealmQuery.Condition b = not();
      left = row -> a.test(row) && b.test(row);
    }
    return left;
  }

  private RealmQuery.Condition not() {
    if (isWord("NOT") || is("!")) {
      next();
      RealmQuery.Condition inner = not();
      return row -> !inner.test(row);
    }
    return atom();
  }

  private RealmQuery.Condition atom() {
    if (is("(")) {
      next();
      RealmQuery.Condition inner = or();
      expect(")");
      return inner;
    }
    if (isWord("TRUEPREDICATE")) {
      next();
      return row -> true;
    }
    if (isWord("FALSEPREDICATE")) {
      next();
      return row -> false;
    }
    String leftQuantifier = quantifier();
    Operand left = operand();
    if (token == null || quoted || !token.toUpperCase(Locale.ROOT).matches(OPERATORS)) {
      throw error();
    }
    String op = token.toUpperCase(Locale.ROOT);
    next();
    boolean ci = false;
    if (is("[c]") || is("[d]") || is("[cd]")) {
      ci = token.contains("c");
      next();
    }
    String rightQuantifier = quantifier();
    Operand right = operand();
    boolean caseInsensitive = ci;
    return row -> {
      List<Object> rights = right.values(row);
      int hits = 0;
      List<Object> lefts = left.values(row);
      for (Object leftValue : lefts) {
        int matched = 0;
        for (Object rightValue : rights) {
          if (compare(leftValue, op, rightValue, caseInsensitive)) {
            matched++;
          }
        }
        boolean ok = rightQuantifier.equals("ALL") ? matched == rights.size()
            : rightQuantifier.equals("NONE") ? matched == 0 : matched > 0;
        if (ok) {
          hits++;
        }
      }
      return leftQuantifier.equals("ALL") ? hits == lefts.size()
          : leftQuantifier.equals("NONE") ? hits == 0 : hits > 0;
    };
  }

  private String quantifier() {
    for (String word : new String[] {"ANY", "SOME", "ALL", "NONE"}) {
      if (isWord(word)) {
        next();
        return word.equals("SOME") ? "ANY" : word;
      }
    }
    return "ANY";
  }

  private Operand operand() {
    if (token == null) {
      throw error();
    }
    Operand operand = new Operand();
    if (is("{")) {
      next();
      operand.constants = new ArrayList<>();
      while (!is("}")) {
        operand.constants.add(literal());
        if (is(",")) {
          next();
        } else if (!is("}")) {
          throw error();
        }
      }
      next();
      return operand;
    }
    if (!quoted && token.startsWith("$")) {
      Object arg = argument();
      next();
      operand.constants = new ArrayList<>();
      if (arg instanceof Collection) {
        operand.constants.addAll((Collection<?>) arg);
      } else if (arg != null && arg.getClass().isArray()) {
        for (int i = 0; i < Array.getLength(arg); i++) {
          operand.constants.add(Array.get(arg, i));
        }
      } else {
        operand.constants.add(arg);
      }
      return operand;
    }
    if (quoted || isLiteralWord() || Character.isDigit(token.charAt(0)) || token.charAt(0) == '-') {
      operand.constants = Collections.singletonList(literal());
      return operand;
    }
    String keyPath = token;
    if (keyPath.endsWith(".@count") || keyPath.endsWith(".@size")) {
      operand.count = true;
      keyPath = keyPath.substring(0, keyPath.lastIndexOf('.'));
    }
    operand.path = schema.path(keyPath);
    next();
    return operand;
  }

  private Object literal() {
    if (token == null) {
      throw error();
    }
    Object value;
    if (quoted) {
      value = token;
    } else if (token.startsWith("$")) {
      value = argument();
    } else if (isWord("TRUE") || isWord("FALSE")) {
      value = Boolean.valueOf(token.toLowerCase(Locale.ROOT));
    } else if (isWord("NULL") || isWord("NIL")) {
      value = null;
    } else {
      try {
        value = token.matches("-?\\d+") ? (Object) Long.parseLong(token) : (Object) Double.parseDouble(token);
      } catch (NumberFormatException e) {
        throw error();
      }
    }
    next();
    return value;
  }

  private Object argument() {
    try {
      int index = Integer.parseInt(token.substring(1));
      if (index >= 0 && index < args.length) {
        return args[index];
      }
    } catch (NumberFormatException e) {
      // reported below
    }
    throw new IllegalArgumentException("Illegal Argument: Request for argument at index " + token.substring(1)
        + " but only " + args.length + " argument(s) are provided");
  }

  private boolean isLiteralWord() {
    return isWord("TRUE") || isWord("FALSE") || isWord("NULL") || isWord("NIL");
  }

  private boolean is(String symbol) {
    return token != null && !quoted && token.equals(symbol);
  }

  private boolean isWord(String word) {
    return token != null && !quoted && token.equalsIgnoreCase(word);
  }

  private void expect(String symbol) {
    if (!is(symbol)) {
      throw error();
    }
    next();
  }

  private IllegalArgumentException error() {
    return new IllegalArgumentException("Illegal Argument: Invalid predicate: '" + text + "': syntax error near "
        + (token == null ? "end of input" : "'" + token + "'"));
  }

  private void next() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
      pos++;
    }
    quoted = false;
    if (pos >= text.length()) {
      token = null;
      return;
    }
    char c = text.charAt(pos);
    int start = pos;
    if (c == '\'' || c == '"') {
      StringBuilder value = new StringBuilder();
      pos++;
      while (pos < text.length() && text.charAt(pos) != c) {
        char ch = text.charAt(pos++);
        if (ch == '\\' && pos < text.length()) {
          ch = text.charAt(pos++);
          ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch;
        }
        value.append(ch);
      }
      if (pos >= text.length()) {
        throw new IllegalArgumentException("Illegal Argument: Invalid predicate: '" + text + "': unterminated string");
      }
      pos++;
      token = value.toString();
      quoted = true;
    } else if (c == '[') {
      int end = text.indexOf(']', pos);
      pos = end < 0 ? text.length() : end + 1;
      token = text.substring(start, pos).toLowerCase(Locale.ROOT);
    } else if ("(){},".indexOf(c) >= 0) {
      pos++;
      token = String.valueOf(c);
    } else if ("=!<>&|".indexOf(c) >= 0) {
      pos++;
      if (pos < text.length() && "=<>&|".indexOf(text.charAt(pos)) >= 0
          && !(c == '<' && text.charAt(pos) == '<') && !(c == '>' && text.charAt(pos) == '>')) {
        pos++;
      }
      token = text.substring(start, pos);
    } else {
      while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_.@$-+".indexOf(text.charAt(pos)) >= 0)) {
        if ((text.charAt(pos) == '-' || text.charAt(pos) == '+') && pos > start
            && !(Character.toLowerCase(text.charAt(pos - 1)) == 'e' && Character.isDigit(text.charAt(start)))) {
          break;
        }
        pos++;
      }
      if (pos == start) {
        throw error();
      }
      token = text.substring(start, pos);
    }
  }
}
