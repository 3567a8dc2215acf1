/*
 * Holds text style attributes. The constructor sets every int attribute and lineHeight to an unset
 * marker, -1 or Float.MAX_VALUE, and object fields start as null. The two colors carry separate
 * has-flags instead of a marker. inheritFrom fills each unset attribute from another style and
 * leaves attributes already set untouched. If it is applied to several styles in turn, the first
 * style that sets a value wins.
 */
package unnamed;

import android.text.Layout;

/**
 * Describes the style of a piece of text.
 */
public final class TextStyle {

  public Layout.Alignment textAlignment;
  public float lineHeight;

  public Layout.Alignment alignment;

  public String linkUrl;

  public RubyStyle ruby;

  public float fontSize;

  public String fontFamily;

  public String language;
  public String fontId;

  /** Whether the text has an assigned {@link #color}. */
  public boolean hasColor;


  /** Font color. Check {@link #hasColor} before accessing this. */
  public int color;

  /** Whether the text has an assigned {@link #backgroundColor}. */
  public boolean hasBackgroundColor;


  /** Font background color. Check {@link #hasBackgroundColor} before accessing this. */
  public int backgroundColor;
  public int underline;
  public int strikeThrough;
  public int textAlignmentInt;
  public int rubyTextPosition;
  /**
   * A fontSizeUnit of -1 marks the font size as unset; fontSize itself has no marker of its own.
   */
  public int fontSizeUnit;
  public int bold;
  public int italic;
  public int verticalType;
  public String fontFamilyName;

  /** Copies every attribute that is still unset (-1, null or Float.MAX_VALUE) from the given style. */
  public final void inheritFrom(TextStyle ancestor) {
    // A null ancestor leaves this style unchanged.
    if (ancestor != null) {

      // Colors are copied together with their flag, so an ancestor whose hasColor is false changes
      // nothing, even if its color field is nonzero.
      if (!hasColor && ancestor.hasColor) {
        this.color = ancestor.color;
        hasColor = true;
      }

      // Unset int attributes take the ancestor's value whatever it is, so an ancestor that is also
      // -1 leaves the attribute unset.
      if (italic == -1) {
        italic = ancestor.italic;
      }

      if (underline == -1) {
        underline = ancestor.underline;
      }

      if (fontFamily == null && ancestor.fontFamily != null) {
        fontFamily = ancestor.fontFamily;
      }

      if (bold == -1) {
        bold = ancestor.bold;
      }

      if (strikeThrough == -1) {
        strikeThrough = ancestor.strikeThrough;
      }

      if (textAlignmentInt == -1) {
        textAlignmentInt = ancestor.textAlignmentInt;
      }

      if (alignment == null && ancestor.alignment != null) {
        alignment = ancestor.alignment;
      }

      if (textAlignment == null && ancestor.textAlignment != null) {
        textAlignment = ancestor.textAlignment;
      }

      if (verticalType == -1) {
        verticalType = ancestor.verticalType;
      }

      // Size and unit are inherited as a pair, so a style that sets its unit keeps its own
      // fontSize, even a zero one.
      if (fontSizeUnit == -1) {
        fontSizeUnit = ancestor.fontSizeUnit;
        fontSize = ancestor.fontSize;
      }

      if (ruby == null) {
        ruby = ancestor.ruby;
      }

      // Float.MAX_VALUE is the unset marker for lineHeight set by the constructor.
      if (lineHeight == Float.MAX_VALUE) {
        lineHeight = ancestor.lineHeight;
      }

      if (fontFamilyName == null) {
        fontFamilyName = ancestor.fontFamilyName;
      }

      if (linkUrl == null) {
        linkUrl = ancestor.linkUrl;
      }

      if (language == null) {
        language = ancestor.language;
      }

      if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
        backgroundColor = ancestor.backgroundColor;
        hasBackgroundColor = true;
      }

      // Copying only a set ancestor value gives the same result as the other int fields, since
      // both are -1 otherwise.
      if (rubyTextPosition == -1 && ancestor.rubyTextPosition != -1) {
        rubyTextPosition = ancestor.rubyTextPosition;
      }
    }
  }
  public TextStyle() {
    // Marks every int attribute as unset; the booleans start false, so both colors begin
    // unassigned.
    italic = underline = fontSizeUnit = rubyTextPosition = textAlignmentInt = verticalType = bold = strikeThrough = -1;
    lineHeight = Float.MAX_VALUE;
  }
}
