/*
 * Builds an audio effect setting from stored preferences and routes it to the audio session
 * equalizer or to the in-pipeline dynamics processor, recording whether that worked. On API 28 and
 * later, band levels go to the session equalizer first. The processor then gets the full setting
 * only if that step succeeded, and a neutral setting otherwise. Video adjustments are picked from
 * a preset or custom values, and are installed on or removed from the player. applyAudioEffects
 * and setSkipSilenceEnabled dereference player, so it must be assigned before either runs.
 * applyFailed, written only at the end of applyAudioEffects, feeds isApplied and
 * getErrorMessageId.
 */
package unnamed;

import android.os.Build;

import com.yanhuiming.mytv.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioEffectController implements PlaybackEffects
{
    public final EffectsHolder effectsHolder;
    public final VideoEffectState videoEffects;
    public PlayerCore player;
    /**
     * Set to true only when the last full pass of applyAudioEffects could not apply the chosen
     * setting.
     */
    public boolean applyFailed;
    public boolean showOriginal;
    /**
     * When set, applyAudioEffects uses the neutral SampleConfig.DEFAULT instead of reading
     * preferences.
     */
    public boolean bypass;

    @Override
    public final void setShowOriginal(boolean enabled) {
        // Only a change reapplies video effects. While showOriginal is set, the video adjustment
        // is forced to identity.
        if (this.showOriginal != enabled) {
            this.showOriginal = enabled;
            this.applyVideoEffects();
        }
    }

    @Override
    public final FrequencyTable getEmptyConfig() {
        return FrequencyTable.DEFAULT;
    }

    @Override
    public final void setBypass(boolean bypass) {
        // Only a real change triggers a rebuild of the audio effects.
        if (this.bypass != bypass) {
            this.bypass = bypass;
            this.applyAudioEffects();
        }
    }

    @Override
    public final void applyAudioEffects() {
        PlayerCore player = this.player;
        player.verifyApplicationThread();
        TrackFormat format = player.audioFormat;
        int channelCount = format == null ? -1 : format.channelCount;
        // With no known audio format it returns early, leaving the current effects and applyFailed
        // untouched.
        if (channelCount == -1) {
            return;
        }
        SampleConfig config;
        if (this.bypass) {
            config = SampleConfig.DEFAULT;
        } else {
            FrequencyTable table = FrequencyTable.DEFAULT;
            int channelMode = ChannelModes.resolveForChannels(
                    ChannelModes.fromPreference(Prefs.getInt(0, "audio_channel_mode")), channelCount);
            int surroundLevel;
            // Surround level applies only to 6- or 8-channel input. Any other channel count gets
            // 0.
            if (channelCount != 6 && channelCount != 8) {
                surroundLevel = 0;
            } else {
                surroundLevel = AudioPrefs.getSurroundLevel();
            }
            int widthLevel;
            if (ChannelModes.allowsWidening(channelMode, channelCount)) {
                widthLevel = AudioPrefs.getStereoWidth();
            } else {
                widthLevel = 0;
            }

            short[] levels;
            // && binds tighter than ||, so the levels stay empty if the table is empty, or if both
            // the equalizer and dialogue enhancement are off.
            if (!AudioPrefs.isEqualizerEnabled() && AudioPrefs.getDialogueLevel() == 0 || table.isEmpty()) {
                levels = new short[0];
            } else {
                if (AudioPrefs.isEqualizerEnabled()) {
                    levels = AudioPrefs.getEqualizerLevels(table);
                } else {
                    // With only dialogue enhancement on, the bands start from a flat zero
                    // baseline.
                    levels = BandLevels.uniform(0, table);
                }

                for (int band = 0; band < levels.length; band++) {
                    float level = levels[band];
                    int frequency = table.frequencies[band];
                    int dialogueLevel = AudioPrefs.getDialogueLevel();
                    float offset = 0.0F;
                    // Example at dialogue level 50: below 180 Hz the offset is -90, and from 180
                    // to 499 Hz it is -40. At 2500 Hz it is +325, at 1250 Hz it is +162.5, and at
                    // 625 Hz, two octaves away, it is 0.
                    if (dialogueLevel != 0) {
                        // Band frequencies are given in millihertz
                        int frequencyHz = frequency / 1000;
                        if (frequencyHz > 0) {
                            if (frequencyHz < 180) {
                                offset = dialogueLevel * -180.0F / 100.0F;
                            } else if (frequencyHz >= 500) {
                                // Boost peaks at 2.5 kHz and fades out two octaves away
                                offset = (float) (Math.max(0.0, 1.0 - Math.abs(Math.log(frequencyHz / 2500.0) / Math.log(2.0)) / 2.0)
                                        * 650.0 * dialogueLevel / 100.0);
                            } else {
                                offset = dialogueLevel * -80.0F / 100.0F;
                            }
                        }
                    }
                    // The offset is added, rounded, and clamped to the range the table allows.
                    levels[band] = table.clampLevel(Math.round(level + offset));
                }
            }

            boolean loudness = Prefs.getBoolean("audio_loudness", false);
            config = new SampleConfig(levels, AudioPrefs.getPreampGain(), AudioPrefs.getBassBoost(), AudioPrefs.getVirtualizerStrength(), loudness, surroundLevel, widthLevel, channelMode, AudioPrefs.getBalance(), AudioPrefs.getStability(), AudioPrefs.getBoost(), AudioPrefs.getCenterGain());
            // A setting that would change nothing falls back to the shared neutral default.
            if (!config.isActive()) {
                config = SampleConfig.DEFAULT;
            }
        }

        EffectsHolder holder = this.effectsHolder;
        DynamicsAudioProcessor processor = holder.processor;
        AudioSessionEffects sessionEffects = holder.sessionEffects;
        PlayerCore currentPlayer = this.player;
        boolean active = config.isActive();
        short[] bandLevels = config.bandLevels;
        boolean applied;
        if (active) {
            // Before API 28 the band levels are handled by the processor itself
            boolean useProcessor;
            // useProcessor is true only when there are band levels on an API level below 28.
            // Otherwise bands go to the session equalizer.
            if (bandLevels.length > 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                useProcessor = true;
            } else {
                useProcessor = false;
            }

            if (!useProcessor && bandLevels.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    currentPlayer.verifyApplicationThread();
                    TrackFormat currentFormat = currentPlayer.audioFormat;
                    int outputChannels = -1;
                    if (currentFormat != null) {
                        outputChannels = currentFormat.channelCount;
                    }
                    // Without a known positive output channel count, the effects count as not
                    // applied.
                    if (outputChannels > 0) {
                        boolean needsDynamics;
                        // Dynamics processing is needed for gain, channel remapping, loudness or a
                        // channel-mode remix on this output.
                        if (!config.hasGain() && !config.remapsChannels(outputChannels) && !config.loudnessEnabled
                                && !ChannelModes.requiresRemix(config.channelMode, outputChannels)) {
                            needsDynamics = false;
                        } else {
                            needsDynamics = true;
                        }

                        if (bandLevels.length > 0 || needsDynamics) {
                            // The equalizer receives its own copy of the band levels.
                            short[] levelsCopy = Arrays.copyOf(bandLevels, bandLevels.length);
                            currentPlayer.verifyApplicationThread();
                            int sessionId = currentPlayer.audioSessionId.get();
                            // A session id of 0 means none is set yet, so it is resolved from the
                            // player. A failure leaves it at 0, which means not applied.
                            if (sessionId == 0) {
                                sessionId = 0;
                                try {
                                    sessionId = AudioSessionEffects.resolveAudioSessionId(currentPlayer);
                                } catch (RuntimeException e) {
                                    // No session available; the effects count as not applied
                                }
                            }

                            if (sessionId == 0) {
                                applied = false;
                            } else {
                                SessionEqualizer equalizer = sessionEffects.equalizer;
                                // An existing equalizer is reused only when both its session and
                                // channel count match. Otherwise it is released and rebuilt, and a
                                // failed build leaves it null.
                                if (equalizer == null || equalizer.sessionId != sessionId || equalizer.channelCount != outputChannels) {
                                    sessionEffects.release();
                                    equalizer = null;
                                    try {
                                        equalizer = SessionEqualizer.create(sessionId, outputChannels);
                                    } catch (RuntimeException e) {
                                        // Leave the equalizer unset
                                    }
                                    sessionEffects.equalizer = equalizer;
                                }

                                if (equalizer == null || !equalizer.apply(levelsCopy, needsDynamics)) {
                                    applied = false;
                                } else {
                                    applied = true;
                                }
                            }
                        } else {
                            sessionEffects.release();
                            applied = true;
                        }
                    } else {
                        applied = false;
                    }
                } else {
                    applied = false;
                }

                // On failure the session effects are released, so no partial setting stays
                // attached.
                if (!applied) {
                    sessionEffects.release();
                }
            } else {
                // With no bands, or bands handled by the processor, no session effect is needed,
                // so any existing one is released.
                sessionEffects.release();
                applied = true;
            }

            // The second argument tells the processor whether it must apply the band levels
            // itself.
            if (applied) {
                processor.setConfig(config, useProcessor);
            } else {
                processor.setConfig(SampleConfig.DEFAULT, false);
            }
        } else {
            sessionEffects.release();
            processor.setConfig(SampleConfig.DEFAULT, false);
            applied = true;
        }

        this.applyFailed = !applied;
    }

    @Override
    public final void applyVideoEffects() {
        // Video effects are installed only with a player and when either flag is on. showOriginal
        // wins and yields the identity adjustment.
        if (this.isPrepared() && (this.showOriginal || Prefs.isVideoEffectEnabled())) {
            VideoEffectState effects = this.videoEffects;
            PlayerCore player = this.player;
            VideoAdjustment adjustment;
            if (this.showOriginal) {
                adjustment = VideoAdjustment.IDENTITY;
            } else if (Prefs.isVideoEffectEnabled()) {
                // The stored preset defaults to 1 and is clamped to 0..13 before use.
                int preset = (int) Math.min(13L, Math.max(Prefs.getInt(1, "video_preset"), 0L));
                // The last preset holds the user's own values
                if (preset == 13) {
                    adjustment = Prefs.getCustomVideoAdjustment();
                } else {
                    adjustment = VideoAdjustment.fromPreset(preset);
                }
            } else {
                adjustment = VideoAdjustment.IDENTITY;
            }

            // Nothing to install while the adjustment leaves the picture unchanged
            if (!effects.applied && adjustment.contrast == 1.0F && adjustment.saturation == 1.0F && adjustment.brightness == 0.0F) {
                float temperature = adjustment.temperature;
                // Temperature counts as neutral only if both derived scale factors stay exactly 1
                // in float, which holds at 0 and for very small values. An adjustment that was
                // applied before is never skipped, so an identity adjustment still overwrites it.
                if ((temperature >= 0.0F ? temperature * 0.0015F : temperature * 0.0012F) + 1.0F == 1.0F
                        && 1.0F - (temperature >= 0.0F ? temperature * 0.0012F : temperature * 0.0015F) == 1.0F
                        && adjustment.gamma == 1.0F && adjustment.hue == 0.0F
                        && adjustment.tint == 0.0F && adjustment.sharpness == 0.0F) {
                    return;
                }
            }

            // The effect values and the target are updated before the effect list goes to the
            // player. The list is then marked as applied.
            effects.adjustmentEffect.update(adjustment);
            effects.adjustmentTarget.adjustment = adjustment;
            player.setVideoEffects((List) effects.effectList);
            effects.applied = true;
            return;
        }

        // Reached with no player, or with both flags off. The effects are cleared only if they
        // were installed before.
        VideoEffectState effects = this.videoEffects;
        PlayerCore player = this.player;
        if (effects.applied) {
            player.setVideoEffects(Collections.EMPTY_LIST);
            effects.applied = false;
        }
    }

    @Override
    public final int getDefaultCapabilities() {
        return 0;
    }

    @Override
    public final boolean hasPlayer() {
        return this.player != null;
    }

    @Override
    public final boolean isApplied() {
        return !this.applyFailed;
    }

    @Override
    public final boolean isPrepared() {
        return this.player != null;
    }

    @Override
    public final void setSkipSilenceEnabled(boolean enabled) {
        PlayerCore player = this.player;
        player.verifyApplicationThread();
        // Renderers and listeners are notified only when the value actually changes.
        if (player.skipSilenceEnabled != enabled) {
            player.skipSilenceEnabled = enabled;
            player.sendRendererMessage(1, 9, enabled);
            BooleanChangeEvent event = new BooleanChangeEvent(0, enabled);
            player.listeners.sendEvent(23, event);
        }
    }

    @Override
    public final int getErrorMessageId() {
        // Returns 0 when the last apply succeeded.
        return this.applyFailed ? R.string.error_audio_effect_apply : 0;
    }

    public AudioEffectController() {
        this.effectsHolder = new EffectsHolder(23);
        this.videoEffects = new VideoEffectState(3);
    }
}
