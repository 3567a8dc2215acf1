/*
 * Serves as a combiner for two partial results. Type 0 copies ranges, types 1 and 2 append builder
 * contents, type 3 ORs two Booleans, type 6 joins text, and types 4, 5 and the default keep the
 * second argument. In the builder and range cases, the first argument is changed in place and
 * returned.
 */
package unnamed;

import com.fongmi.android.tv.bean.Site;

import java.util.Iterator;
import java.util.function.BinaryOperator;

// Combines two partial results; the type selects which kind of accumulator is merged.
public final class MergeOperator implements BinaryOperator {
   public final int type;

   public MergeOperator(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object target, Object addend) {
      switch (this.type) {
         case 0:
            return this.mergeLongTask((RangeSetBuilder) target, (RangeSetBuilder) addend);
         case 1:
            return this.mergeBuilder((ListBuilder) target, (ListBuilder) addend);
         case 2:
            return this.mergeBuilder((ImmutableSetBuilder) target, (ImmutableSetBuilder) addend);
         case 3:
            return Boolean.logicalOr((Boolean) target, (Boolean) addend);
         case 4:
            // Keeps the later value: merging "a" and "b" gives "b".
            return (String)addend;
         case 5:
            return (String)addend;
         case 6:
            return this.mergeBuilder((TextAccumulator) target, (TextAccumulator) addend);
         default:
            return (Site)addend;
      }
   }

   private RangeSetBuilder mergeLongTask(RangeSetBuilder target, RangeSetBuilder addend) {
      // getClass() here only forces a NullPointerException when target is null.
      target.getClass();
      Iterator iterator = addend.ranges.iterator();

      while(iterator.hasNext()) {
         ValueRange range = (ValueRange)iterator.next();
         // Each added range is checked with lower not equal to upper as its condition.
         Preconditions.checkArgument(range, "range must not be empty, but was %s", !range.lower.equals(range.upper));
         target.ranges.add(range);
      }

      return target;
   }

   private TextAccumulator mergeBuilder(TextAccumulator targetValuesFunc, TextAccumulator addendValuesFunc) {
      // The addend's text is read out and its builder set to null, so the addend cannot be
      // appended to after the merge.
      String e = StringSupport.asString(addendValuesFunc.builder);
      addendValuesFunc.builder = null;
      GeneralUtils.checkNotNull(targetValuesFunc.builder);
      targetValuesFunc.builder.append((Object) e);
      return targetValuesFunc;
   }

   private ArrayBuilder mergeBuilder(ListBuilder builder, ListBuilder other) {
      builder.getClass();
      // Copies the first other.size elements of other.contents into builder.
      builder.addAll(other.size, other.contents);
      return builder;
   }

   private ArrayBuilder mergeBuilder(ImmutableSetBuilder builder, ImmutableSetBuilder other) {
      builder.getClass();
      builder.addAll(other.size, other.contents);
      return builder;
   }
}
