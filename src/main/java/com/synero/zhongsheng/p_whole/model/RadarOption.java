/*
 * Builds a nested object tree whose field names match the option keys ECharts reads: tooltip,
 * radar with its indicator list, and a series list of data entries with an optional label and area
 * style. Callers fill it through setters from the top down and then serialize the root; the class
 * nesting mirrors the JSON nesting level for level. Two separate nested classes are both named
 * Normal, one under AreaStyle and one under Data.Label, so outside code must qualify which one it
 * means.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;
import java.util.Map;

/**
 * An ECharts radar chart option, turned into JSON with Gson. Unset parts stay null and Gson leaves
 * them out.
 */
public class RadarOption {
    /**
     * Serialized under the key tooltip; when null the whole tooltip key is left out.
     */
    private ToolTip tooltip;

    private Radar radar;

    private List<Series> series;

    public ToolTip getTooltip() {
        return tooltip;
    }

    public void setTooltip(ToolTip tooltip) {
        this.tooltip = tooltip;
    }

    public Radar getRadar() {
        return radar;
    }

    public void setRadar(Radar radar) {
        this.radar = radar;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public static class ToolTip {
        /**
         * Kept as strings, so each entry is written as a JSON string, never as a number.
         */
        private List<String> position;

        public List<String> getPosition() {
            return position;
        }

        public void setPosition(List<String> position) {
            this.position = position;
        }
    }

    public static class Radar {
        /**
         * One map per axis, e.g. name and max.
         */
        private List<Map<String, Object>> indicator;

        public List<Map<String, Object>> getIndicator() {
            return indicator;
        }

        public void setIndicator(List<Map<String, Object>> indicator) {
            this.indicator = indicator;
        }
    }

    public static class Series {
        /**
         * Written as the series type string, which ECharts uses to pick the chart kind, so a radar
         * series needs the value radar here.
         */
        private String type;

        private String name;

        /**
         * When null, Gson omits the key and the radar polygon is drawn without a fill.
         */
        private AreaStyle areaStyle;

        /**
         * One Data entry per plotted polygon.
         */
        private List<Data> data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public AreaStyle getAreaStyle() {
            return areaStyle;
        }

        public void setAreaStyle(AreaStyle areaStyle) {
            this.areaStyle = areaStyle;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * An empty normal style fills the polygon with the series colour.
         */
        public static class AreaStyle {
            private Normal normal;

            public Normal getNormal() {
                return normal;
            }

            public void setNormal(Normal normal) {
                this.normal = normal;
            }

            /**
             * Has no fields, so a set instance serializes as an empty JSON object instead of being
             * left out.
             */
            public static class Normal {
            }
        }

        /**
         * One named polygon of the radar; its name is what ECharts shows for it in the tooltip.
         */
        public static class Data {
            private String name;

            /**
             * One number per indicator axis, in the same order as Radar.indicator, so value i is
             * drawn on axis i.
             */
            private List<Float> value;

            /**
             * Optional; a null label drops the key and ECharts falls back to its own label
             * default.
             */
            private Label label;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<Float> getValue() {
                return value;
            }

            public void setValue(List<Float> value) {
                this.value = value;
            }

            public Label getLabel() {
                return label;
            }

            public void setLabel(Label label) {
                this.label = label;
            }

            public static class Label {
                private Normal normal;

                public Normal getNormal() {
                    return normal;
                }

                public void setNormal(Normal normal) {
                    this.normal = normal;
                }

                public static class Normal {
                    /**
                     * Primitive boolean, so once a Normal exists this key is always written, as
                     * false when never set; only a null Normal or Label leaves it out.
                     */
                    private boolean show;

                    public boolean isShow() {
                        return show;
                    }

                    public void setShow(boolean show) {
                        this.show = show;
                    }
                }
            }
        }
    }
}
