// Stand-in for media3 DefaultTrackSelector.TextTrackInfo: only the members this project calls.
package unnamed;

/** One text track of a group, scored for selection: supported, language matches, default/forced flags. */
public final class TextTrackCandidate {
    public final TrackFormat format;
    public final boolean isWithinRendererCapabilities;
    public final boolean isDefault;
    public final boolean isForced;
    /** 4 same language, 3 same primary language, 0 otherwise. */
    public final int preferredLanguageScore;
    public final int selectedAudioLanguageScore;
    public final boolean eligible;

    public TextTrackCandidate(int rendererIndex, TrackGroupData group, int trackIndex, TrackSelectionSettings settings, int formatSupport, String selectedAudioLanguage, String preferredTextLanguage) {
        this.format = group.formats[trackIndex];
        this.isWithinRendererCapabilities = (formatSupport & 7) == TrackCandidate.FORMAT_HANDLED;
        this.isDefault = (format.selectionFlags & 1) != 0;
        this.isForced = (format.selectionFlags & 2) != 0;
        this.preferredLanguageScore = languageScore(format.language, preferredTextLanguage);
        this.selectedAudioLanguageScore = languageScore(format.language, selectedAudioLanguage);
        this.eligible = isWithinRendererCapabilities && !settings.disabledTypes.contains(group.type)
                && (preferredLanguageScore > 0 || isDefault || (isForced && selectedAudioLanguageScore > 0));
    }

    /**
     * Unlike media3, this scoring ignores case and has no undetermined-language or role-flag
     * scores. There, one tag prefixing the other scores 3 and a shared primary language alone
     * scores 2.
     */
    static int languageScore(String language, String wanted) {
        if (language == null || wanted == null || language.isEmpty() || wanted.isEmpty()) return 0;
        if (language.equalsIgnoreCase(wanted)) return 4;
        return primary(language).equalsIgnoreCase(primary(wanted)) ? 3 : 0;
    }

    static String primary(String language) {
        int end = language.indexOf('-');
        if (end < 0) end = language.indexOf('_');
        return end < 0 ? language : language.substring(0, end);
    }
}
