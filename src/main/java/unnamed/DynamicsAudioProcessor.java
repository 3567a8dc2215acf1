package unnamed;

import android.media.AudioFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Per-frame dynamics chain for interleaved PCM: channel mixing, balance, auto gain, leveling and
 * volume, then either a peak limiter or a bank of peaking filters with an optional limiter after
 * them. Smoother and filter state carry across buffers until resetState runs.
 */
public final class DynamicsAudioProcessor extends BaseAudioProcessor{
   public final BiquadState filterState = new BiquadState();
   public final CompressorState compressorState;
   public final Smoother levelSmoother;
   public ProcessorConfig config;
   public float[] sampleBuffer;
   public boolean resetPending;
   public final Smoother outputSmoother;

   public DynamicsAudioProcessor(){
      this.outputSmoother = new Smoother(0);
      this.outputSmoother.factor = 1.0F;
      CompressorState state = new CompressorState();
      // 0.015625 is 0.125 squared, so the first auto-gain target is 0.125 / 0.125 = 1.0 and
      // playback starts at unity gain.
      state.meanSquare = 0.015625F;
      state.gain = 1.0F;
      state.levelCoefficient = 1.0F;
      state.decreaseCoefficient = 1.0F;
      state.increaseCoefficient = 1.0F;
      this.compressorState = state;
      levelSmoother = new Smoother(0);
      this.levelSmoother.envelope = 0.08F;
      this.levelSmoother.factor = 1.0F;
      this.config = new ProcessorConfig(SampleConfig.DEFAULT, false);
      this.sampleBuffer = new float[0];
   }

   /**
    * Replaces NaN and infinities with silence so one bad sample cannot get into the smoothers or
    * the filter history.
    */
   public static float finiteOrZero(float value) {
      if(Float.isFinite(value)) {
         return value;
      }
      return 0.0F;
   }

   /**
    * Processes one frame in place. The array holds one value per channel, and its length decides
    * which mix, center and limiter rules apply.
    */
   public final void processSamples(float[] samples, ProcessorConfig config) {
      SampleConfig settings = config.settings;
      boolean equalizerEnabled = config.equalizerEnabled;
      boolean centerBoost = settings.hasCenterBoost(samples.length);
      int channelMode = settings.channelMode;
      if(centerBoost) {
         // Reads index 2, so hasCenterBoost must be false for frames with fewer than three
         // channels.
         samples[2] = finiteOrZero(samples[2] * settings.centerGain);
      }

      float first;
      switch(AudioUtil.resolveMixMode(channelMode, samples.length)) {
      case 1:
         // Mode 1 keeps channel 0 and sets channel 1 to the mean of channels 1 and 3 when there
         // are at least four. All channels from 2 up are then silenced.
         first = samples.length > 0 ? samples[0] : 0.0F;
         float second = samples.length > 3 ? (samples[1] + samples[3]) / 2.0F : samples.length > 1 ? samples[1] : 0.0F;
         samples[0] = finiteOrZero(first);
         samples[1] = finiteOrZero(second);

         for(int i = 2; i < samples.length; ++i) {
            samples[i] = 0.0F;
         }
         break;
      case 2:
         // Mode 2 writes the mean of every channel to both of the first two, so a 6-channel frame
         // becomes two equal channels.
         float average;
         if(samples.length == 0) {
            average = 0.0F;
         } else {
            float sum = 0.0F;
            for(float sample : samples) {
               sum += sample;
            }
            average = sum / samples.length;
         }

         samples[1] = samples[0] = finiteOrZero(average);

         for(int i = 2; i < samples.length; ++i) {
            samples[i] = 0.0F;
         }
         break;
      case 3:
         // Swaps the first two channels.
         first = samples.length > 0 ? samples[0] : 0.0F;
         samples[0] = finiteOrZero(samples.length > 3 ? (samples[1] + samples[3]) / 2.0F : samples.length > 1 ? samples[1] : 0.0F);
         samples[1] = finiteOrZero(first);

         for(int i = 2; i < samples.length; ++i) {
            samples[i] = 0.0F;
         }
      }

      int balance = settings.balance;
      if(balance != 0 && AudioUtil.supportsBalance(channelMode, samples.length)) {
         // Positive balance attenuates channel 0 and negative balance attenuates channel 1. A
         // balance of 25 scales channel 0 by 0.75, and 100 mutes it.
         samples[0] *= balance > 0 ? 1.0F - balance / 100.0F : 1.0F;
         samples[1] *= balance < 0 ? balance / 100.0F + 1.0F : 1.0F;
      }

      // The peak is taken after mixing and balance but before any gain, and it feeds both leveling
      // and the limiter.
      float peak = 0.0F;
      for(float sample : samples) {
         peak = Math.max(peak, Math.abs(sample));
      }

      float preGain = settings.preGain;
      float autoGain;
      if(!settings.autoGainEnabled) {
         autoGain = 1.0F;
      } else {
         int length = samples.length;
         if(AudioUtil.mixType(AudioUtil.resolveMixMode(channelMode, length)) != 0) {
            // Mixing leaves only the first two channels non-zero, so the rest are not measured.
            length = Math.min(2, length);
         }

         float sum = 0.0F;
         for(int channel = 0; channel < length; ++channel) {
            int total = samples.length;
            // Channel 3 of 5.1 to 7.1 layouts is left out of the loudness estimate.
            if(channel != 3 || total < 6 || total > 8) {
               float sample = samples[channel];
               sum = sample * sample + sum;
            }
         }

         // The divisor is capped at two however many channels were summed.
         float meanSquare = sum / Math.min(2, length);
         CompressorState state = this.compressorState;
         // Frames below 4e-6 mean square (RMS 0.002) leave the state untouched, so silence does
         // not drive the gain up.
         if(!(meanSquare < 4e-06F)) {
            float previous = state.meanSquare;
            state.meanSquare = (meanSquare - previous) * state.levelCoefficient + previous;
            // The target is 0.125 over the smoothed RMS. RMS 0.25 gives 0.5 and RMS 0.03125 gives
            // 4, which are the clamp limits.
            float target = 0.125F / (float)Math.sqrt(Math.max(state.meanSquare, 4e-06F));
            if(Float.isNaN(0.5F)) {
               CallbackMessage.error("min is NaN");
               return;
            }

            if(Float.isNaN(4.0F)) {
               CallbackMessage.error("max is NaN");
               return;
            }

            if(Float.compare(0.5F, 4.0F) > 0) {
               CallbackMessage.error("0.5 > 4.0");
               return;
            }

            float clamped = Math.min(4.0F, Math.max(target, 0.5F));
            float gain = state.gain;
            // Falling gain moves by decreaseCoefficient and rising gain by increaseCoefficient.
            state.gain = MathUtil.interpolate(clamped, gain, clamped < gain ? state.decreaseCoefficient : state.increaseCoefficient, gain);
         }

         autoGain = state.gain;
      }

      float gain = preGain * autoGain;
      int leveling = settings.levelingStrength;
      float levelGain;
      if(leveling <= 0) {
         levelGain = 1.0F;
      } else {
         float strength = leveling / 100.0F;
         // The 0.02 floor keeps near-silent passages from asking for unbounded gain.
         float level = Math.max(peak, 0.02F);
         Smoother smoother = this.levelSmoother;
         float previous = smoother.envelope;
         // The envelope follows rising peaks with step 0.08 and falling peaks with 0.002.
         smoother.envelope = MathUtil.interpolate(level, previous, level > previous ? 0.08F : 0.002F, previous);
         // Aims the envelope at 0.22, so an envelope of 0.11 asks for a gain of 2.0.
         float target = 0.22F / Math.max(smoother.envelope, 0.02F);
         // At strength 1 the range is 0.35 to 3.2; at 0.5 it is 0.675 to 2.1. Any positive
         // strength keeps min below max.
         float max = 2.2F * strength + 1.0F;
         float min = 1.0F - 0.65F * strength;
         if(Float.isNaN(min)) {
            CallbackMessage.error("min is NaN");
            return;
         }

         if(Float.isNaN(max)) {
            CallbackMessage.error("max is NaN");
            return;
         }

         if(Float.compare(min, max) > 0) {
            Logger2.rangeError(min, max);
            return;
         }

         // Only the strength fraction of the deviation from unity is applied: strength 0.5 with a
         // clamped target of 2.1 gives 1.55.
         float scaled = (Math.min(max, Math.max(target, min)) - 1.0F) * strength + 1.0F;
         float current = smoother.factor;
         // Reductions use 0.025 and increases use 0.001, so the gain drops faster than it
         // recovers.
         levelGain = MathUtil.interpolate(scaled, current, scaled < current ? 0.025F : 0.001F, current);
         smoother.factor = levelGain;
      }

      float totalGain = gain * levelGain * settings.volume;
      // With the equalizer on, limiting is done after the filters rather than here.
      boolean limit = true;
      if(!equalizerEnabled) {
         int length = samples.length;
         if(!settings.hasBoost() && !settings.hasCenterBoost(length) && !AudioUtil.needsLimiter(channelMode, length)) {
            limit = false;
         }
      } else {
         limit = false;
      }

      Smoother limiter = this.outputSmoother;
      if(limit) {
         // limitGain may lower totalGain based on the pre-gain peak, and clip then bounds each
         // sample.
         totalGain = limiter.limitGain(peak, totalGain);
      }

      for(int i = 0; i < samples.length; ++i) {
         float value = finiteOrZero(samples[i] * totalGain);
         if(limit) {
            value = Smoother.clip(value);
         }

         samples[i] = value;
      }

      if(equalizerEnabled) {
         BiquadState state = this.filterState;
         // channelCount comes from the last coefficient update in queueInput. Channels beyond it
         // pass through unfiltered.
         int channels = Math.min(samples.length, state.channelCount);

         // Runs each channel through the active bands in series.
         for(int channel = 0; channel < channels; ++channel) {
            double value = samples[channel];

            for(int band = 0; band < state.bandActive.length; ++band) {
               if(state.bandActive[band]) {
                  double[] x1 = state.x1[band];
                  double[] x2 = state.x2[band];
                  double[] y1 = state.y1[band];
                  double[] y2 = state.y2[band];
                  double previousInput = x1[channel];
                  double result = state.b2[band] * x2[channel] + (state.b1[band] * previousInput + state.b0[band] * value) - state.a1[band] * y1[channel] - state.a2[band] * y2[channel];
                  x2[channel] = previousInput;
                  x1[channel] = value;
                  y2[channel] = y1[channel];
                  y1[channel] = result;
                  value = result;
               }
            }

            samples[channel] = Double.isFinite(value) ? (float)value : 0.0F;
         }

         int length = samples.length;
         // forceLimiter only has an effect on the equalizer path.
         if(!settings.hasBoost() && !settings.hasCenterBoost(length) && !settings.forceLimiter && !AudioUtil.needsLimiter(channelMode, length)) {
            return;
         }

         float filteredPeak = 0.0F;
         for(float sample : samples) {
            filteredPeak = Math.max(filteredPeak, Math.abs(sample));
         }

         float limiterGain = limiter.limitGain(filteredPeak, 1.0F);

         for(int i = 0; i < samples.length; ++i) {
            samples[i] = Smoother.clip(finiteOrZero(samples[i] * limiterGain));
         }
      }

   }

   /**
    * Returns the smoothers, the compressor and the filter history to their starting values. The
    * sample-rate coefficients set in configure are kept.
    */
   public final void resetState() {
      this.outputSmoother.envelope = 0.0F;
      CompressorState compressor = this.compressorState;
      compressor.meanSquare = 0.015625F;
      compressor.gain = 1.0F;
      Smoother smoother = this.levelSmoother;
      smoother.envelope = 0.08F;
      smoother.factor = 1.0F;
      BiquadState filter = this.filterState;
      // x1 stays null until the equalizer has been configured once.
      if(filter.x1 != null) {
         for(int band = 0; band < filter.bandActive.length; ++band) {
            filter.clearBand(band);
         }
      }

   }

   /**
    * Accepts only encodings 2 and 4 with at least one channel; anything else gets NOT_SET.
    */
   @Override
   public final AudioFormat2 onConfigure(AudioFormat2 format) {
      if(format.channelCount > 0) {
         int encoding = format.encoding;
         if(encoding == AudioFormat.ENCODING_PCM_16BIT || encoding == AudioFormat.ENCODING_PCM_FLOAT) {
            // Clamped to 1 so the divisions below never see zero.
            int sampleRate = Math.max(1, format.sampleRate);
            // One-pole coefficient with a 50 ms time constant: at 48000 Hz it is 1 − e^(−1/2400) ≈
            // 0.000417.
            this.outputSmoother.factor = 1.0F - (float)Math.exp(-1.0F / (sampleRate * 0.05F));
            CompressorState state = this.compressorState;
            state.levelCoefficient = CompressorState.coefficient(10.0F, sampleRate);
            state.decreaseCoefficient = CompressorState.coefficient(1.0F, sampleRate);
            state.increaseCoefficient = CompressorState.coefficient(5.0F, sampleRate);
            return format;
         }
      }

      return AudioFormat2.NOT_SET;
   }

   @Override
   public final void flush() {
      this.resetState();
   }

   /**
    * Input must hold whole frames. A partial frame is logged, and the buffer is left unconsumed.
    */
   @Override
   public final void queueInput(ByteBuffer buffer) {
      if(!buffer.hasRemaining()) {
         return;
      }

      int remaining = buffer.remaining();
      if(remaining % this.inputAudioFormat.bytesPerFrame != 0) {
         Logger2.error("Queued an incomplete frame.");
         return;
      }

      ByteBuffer output = this.replaceOutputBuffer(remaining);
      ProcessorConfig config;
      // setConfig writes config and resetPending under the same lock. The whole buffer is
      // processed with the snapshot taken here.
      synchronized(this) {
         config = this.config;
         if(this.resetPending) {
            this.resetState();
         }

         this.resetPending = false;
      }

      int inputChannels = this.inputAudioFormat.channelCount;
      SampleConfig settings = config.settings;
      // Copies the input unchanged when no processing applies.
      if(!settings.hasBoost() && settings.effectLevel == 0) {
         int channelMode = settings.channelMode;
         if((!AudioUtil.supportsBalance(channelMode, inputChannels) || settings.balance == 0 && AudioUtil.mixType(channelMode) == 0) && !settings.hasCenterBoost(inputChannels) && !config.equalizerEnabled) {
            output.put(buffer);
            ((Buffer) output).flip();
            return;
         }
      }

      if(config.equalizerEnabled) {
         BiquadState state = this.filterState;
         AudioFormat2 format = this.inputAudioFormat;
         int sampleRate = format.sampleRate;
         int channels = format.channelCount;
         SampleConfig bandSettings = config.settings;
         if(sampleRate > 0 && channels > 0) {
            boolean rateChanged = state.sampleRate != sampleRate;
            boolean channelsChanged = state.channelCount != channels;
            // Settings are compared by reference, so a new SampleConfig object forces a recompute
            // even when its values are equal.
            boolean settingsChanged = state.settings != bandSettings;
            if(rateChanged || channelsChanged || settingsChanged) {
               boolean[] active = state.bandActive;
               if(channelsChanged) {
                  state.channelCount = channels;
                  // New arrays start at zero, which also clears the history after a channel-count
                  // change.
                  state.x1 = new double[active.length][channels];
                  state.x2 = new double[active.length][channels];
                  state.y1 = new double[active.length][channels];
                  state.y2 = new double[active.length][channels];
               }

               short[] gains = bandSettings.bandGains;
               // Gains are padded with zeros or truncated to the band count. A zero gain disables
               // its band.
               short[] bandGains = Arrays.copyOf(Arrays.copyOf(gains, gains.length), active.length);

               for(int band = 0; band < bandGains.length; ++band) {
                  short[] previousGains;
                  // Only bands whose gain changed are recomputed, unless the rate changed or there
                  // are no previous gains.
                  if(rateChanged || (previousGains = state.bandGains) == null || previousGains[band] != bandGains[band]) {
                     short gain = bandGains[band];
                     // The result is in hertz, since it is compared with half the sample rate.
                     double frequency = FrequencyTable.DEFAULT.frequencies[band] / 1000.0D;
                     // Bands at or above half the sample rate are disabled instead of designed.
                     if(gain == 0 || frequency >= 0.5D * sampleRate) {
                        active[band] = false;
                        state.clearBand(band);
                     } else {
                        // Peaking filter coefficients for this band.
                        double amplitude = Math.pow(10.0D, gain / 4000.0D);
                        // Amplitude is 10^(gain/4000), so a gain of 600 gives 10^0.15 ≈ 1.41.
                        // alpha = sin(omega)/2 fixes the bandwidth for every band.
                        double omega = frequency * 6.283185307179586D / sampleRate;
                        double alpha = Math.sin(omega) / 2.0D;
                        double alphaOverAmplitude = alpha / amplitude;
                        double norm = alphaOverAmplitude + 1.0D;
                        double alphaTimesAmplitude = alpha * amplitude;
                        state.b0[band] = (alphaTimesAmplitude + 1.0D) / norm;
                        state.b1[band] = Math.cos(omega) * -2.0D / norm;
                        state.b2[band] = (1.0D - alphaTimesAmplitude) / norm;
                        state.a1[band] = Math.cos(omega) * -2.0D / norm;
                        state.a2[band] = (1.0D - alphaOverAmplitude) / norm;
                        active[band] = true;
                     }
                  }
               }

               // If only the rate changed, the old history would meet the new coefficients, so it
               // is cleared.
               if(rateChanged && !channelsChanged && state.x1 != null) {
                  for(int band = 0; band < state.bandActive.length; ++band) {
                     state.clearBand(band);
                  }
               }

               state.bandGains = bandGains;
               state.sampleRate = sampleRate;
               state.settings = bandSettings;
            }
         }
      }

      AudioFormat2 format = this.inputAudioFormat;
      int channelCount = format.channelCount;
      float[] samples = this.sampleBuffer;
      // Rebuilt whenever the channel count changes.
      if(samples.length != channelCount) {
         samples = new float[channelCount];
         this.sampleBuffer = samples;
      }

      if(format.encoding == AudioFormat.ENCODING_PCM_FLOAT) {
         while(buffer.hasRemaining()) {
            for(int i = 0; i < samples.length; ++i) {
               samples[i] = finiteOrZero(buffer.getFloat());
            }

            this.processSamples(samples, config);

            for(int i = 0, length = samples.length; i < length; ++i) {
               output.putFloat(samples[i]);
            }
         }
      } else {
         while(buffer.hasRemaining()) {
            for(int i = 0; i < samples.length; ++i) {
               // Dividing by 32768 maps 16-bit input to [−1, 1).
               samples[i] = buffer.getShort() / 32768.0F;
            }

            this.processSamples(samples, config);

            for(int i = 0, length = samples.length; i < length; ++i) {
               float sample = samples[i];
               if(Float.isNaN(-1.0F)) {
                  CallbackMessage.error("min is NaN");
                  return;
               }

               if(Float.isNaN(1.0F)) {
                  CallbackMessage.error("max is NaN");
                  return;
               }

               if(Float.compare(-1.0F, 1.0F) > 0) {
                  CallbackMessage.error("-1.0 > 1.0");
                  return;
               }

               // −1 maps to −32768. Other values are scaled by 32767 and rounded, so 1.0 becomes
               // 32767.
               sample = Math.min(1.0F, Math.max(sample, -1.0F));
               short value;
               if(sample <= -1.0F) {
                  value = -32768;
               } else {
                  value = (short)Math.round(sample * 32767.0F);
               }

               output.putShort(value);
            }
         }
      }

      ((Buffer) output).flip();
   }

   @Override
   public final void onReset() {
      this.resetState();
   }

   /**
    * A change to any compared field schedules a state reset for the next queueInput. Volume,
    * pre-gain and band gains take effect without a reset.
    */
   public final synchronized void setConfig(SampleConfig settings, boolean equalizerEnabled) {
      ProcessorConfig current = this.config;
      SampleConfig previous = current.settings;
      if(previous.levelingStrength != settings.levelingStrength || previous.processingMode != settings.processingMode || previous.effectLevel != settings.effectLevel || previous.autoGainEnabled != settings.autoGainEnabled || previous.effectMode != settings.effectMode || previous.balance != settings.balance || previous.channelMode != settings.channelMode || current.equalizerEnabled != equalizerEnabled) {
         this.resetPending = true;
      }

      this.config = new ProcessorConfig(settings, equalizerEnabled);
   }
}
