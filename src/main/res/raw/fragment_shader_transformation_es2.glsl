// Samples the input texture and applies uRgbMatrix to its colour, keeping alpha.
precision mediump float;
uniform sampler2D uTexSampler;
uniform mat4 uRgbMatrix;
varying vec2 vTexSamplingCoord;
void main() {
  vec4 inputColor = texture2D(uTexSampler, vTexSamplingCoord);
  gl_FragColor = vec4((uRgbMatrix * vec4(inputColor.rgb, 1.0)).rgb, inputColor.a);
}
