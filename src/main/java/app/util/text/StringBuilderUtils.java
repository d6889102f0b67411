/*
 * Static helpers that mostly append strings, numbers or object descriptions to a StringBuilder and
 * return either the builder or its text, so callers can chain further appends. Helpers taking an
 * existing builder mutate it in place. A few helpers do other work: linear scaling of a float,
 * merging two protobuf Type messages, reading a Kotlin property's nullability, and reading a
 * boolean flag while requiring it to be non-null.
 */
package app.util.text;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.moshi.JsonReader;

import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import org.xmlpull.v1.XmlPullParser;

/**
 * String builder utility methods
 */
@SuppressWarnings ("unused,WeakerAccess")
public class StringBuilderUtils {

  // Shifts by l, scales, then offsets; for example, rawValue 5, l 2, scaleFactor 3 and offset 1
  // give (5 - 2) * 3 + 1 = 10.
  public static float scaleValue(float rawValue, float l, float scaleFactor, float offset) {
    return (rawValue - l) * scaleFactor + offset;
  }

  // The capacity only pre-sizes the builder; for example, source "id" with appendedInt 7 returns
  // "id7".
  public static String buildString(int capacity, String source, int appendedInt) {
    StringBuilder stringBuilder = new StringBuilder(capacity);
      String str = stringBuilder.append(source)
          .append(appendedInt)
          .toString();
    return str;
  }

  // Appends to the caller's builder and returns its whole content, including anything written to
  // it before the call.
  public static String appendIntString(StringBuilder stringBuilder,
      int value,
      String str) {
      stringBuilder.append(value);
      stringBuilder.append(str);
    return stringBuilder.toString();
  }

  public static String appendStrings(StringBuilder stringBuilder,
      String str,
      String str2) {
  stringBuilder.append(str);
  stringBuilder.append(str2);
    String str3 = stringBuilder.toString();
    return str3;
  }

  // Inserts the parser's current position description, as supplied by XmlPullParser, ahead of the
  // trailing text.
  public static String appendPosition(XmlPullParser parser,
      StringBuilder stringBuilder,
      String str2) {
      stringBuilder.append(parser.getPositionDescription());
      stringBuilder.append(str2);
    return stringBuilder.toString();
  }

  public static StringBuilder newBuilderFromChar(char ch) {
    StringBuilder a = new StringBuilder().append(ch);
    return a;
  }

  public static StringBuilder newBuilder(String str) {
    StringBuilder stringBuilder = new StringBuilder().append(str);
    return stringBuilder;
  }

  // Returns the builder itself, not a string, so the caller can keep appending, as the navigation
  // action's toString does.
  public static StringBuilder newBuilderWithInt(String str,
      int value,
      String str2) {
    StringBuilder a = new StringBuilder();
    StringBuilder b = a.append(str)
        .append(value)
        .append(str2);
    return b;
  }

  public static StringBuilder concatBuilder(String str1, String str2) {
    StringBuilder a = new StringBuilder();
    StringBuilder b = a.append(str1).append(str2);
    return b;
  }
  // The value is appended through its toString.
  public static StringBuilder buildWithValue(String str, KotlinTypeMarker value, String str2) {
    StringBuilder a = new StringBuilder();
    StringBuilder b = a.append(str).append(value).append(str2);
    return b;
  }

  // Fields set in overrideConfig replace those of baseConfig, and repeated fields are
  // concatenated; buildPartial skips the check for required fields.
  public static ProtoBuf.Type combineConfigs(ProtoBuf.Type baseConfig, ProtoBuf.Type overrideConfig) {
    ProtoBuf.Type.Builder a = ProtoBuf.Type.newBuilder(baseConfig);
    a.mergeFrom(overrideConfig);
    ProtoBuf.Type config = a.buildPartial();
    return config;
  }

  // Writes the builder's content followed by the fragment at debug level, with str as the log tag.
  public static void logFragment(StringBuilder a, Fragment fragment, String str) {
    a.append(fragment);
    Log.d(str, a.toString());
  }


  // Adds a leading space, then the view, adapter, layout manager and context descriptions.
  public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
    stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
    return stringBuilder.toString();
  }

  // True when the property's declared Kotlin type is nullable.
  public static boolean isDefaultEnabled(KPropertyImpl.Accessor settings) {
    boolean enabled = TypeUtils.isNullableType(settings.getProperty().getDescriptor().getType());
      return enabled;
  }

  // If the flag reads as null, a NullPointerException carrying errorMessage is thrown; otherwise
  // the value is unboxed.
  public static boolean getBooleanOrFail(Flags.BooleanFlagField section, int prop, String errorMessage) {
    Boolean value = section.get(prop);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, errorMessage);
    return value;
  }

  // Produces the next token type, the separator text and the reader's JSON path, in that order;
  // peek does not consume the token.
  public static String appendPair(JsonReader value, StringBuilder a, String str1) throws java.io.IOException {
    a.append(value.peek());
    a.append(str1);
    a.append(value.getPath());
    return a.toString();
  }

  // The simple class name appears twice, before str1 and before str2.
  public static String appendSimpleNames(Class aClass, StringBuilder a, String str1, String str2) {
    a.append(aClass.getSimpleName());
    a.append(str1);
    a.append(aClass.getSimpleName());
    a.append(str2);
    return a.toString();
  }

  public static String concatInt(String str1,
      int value) {
    // Plain concatenation; a null str1 becomes "null", so concatInt(null, 3) returns "null3".
    String str = str1 + value;
    return str;
  }

  public static String concatFragment(String str1,
      Fragment fragment,
      String str2) {
    String str = str1 + fragment + str2;
    return str;
  }

  public static String concatObject(String str1,
      Object value) {
    String str = str1 + value;
    return str;
  }

  public static String concatStrings(String part1, String part2) {
      return part1 + part2;
  }

  public static String concatThree(String part1, String part2, String part3) {
    return part1 + part2 + part3;
  }
}
