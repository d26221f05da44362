/* Chart pages: the app calls loadEcharts(optionJson) with a whole echarts option, or
 * load(...) with a JSON series [[x, value, ...], ...] and its labels (any argument order: the
 * JSON array is the data, the other arguments are titles and units in the order given). */
var Chart = (function () {
    var chart = null;

    function el() { return document.getElementById('chart'); }

    function instance() {
        if (typeof echarts === 'undefined') { return null; }
        if (!chart) { chart = echarts.init(el()); }
        return chart;
    }

    function parse(x) {
        if (typeof x !== 'string') { return x; }
        try { return JSON.parse(x); } catch (e) { return null; }
    }

    function show(option) {
        var c = instance();
        if (c && option) { c.setOption(option, true); return 'ok'; }
        el().innerHTML = '<p class="empty">' + (option ? '图表库未加载' : '没有数据') + '</p>';
        return 'none';
    }

    /* args -> {data: [[...]], labels: [...]} */
    function split(args) {
        var data = null, labels = [], i, v;
        for (i = 0; i < args.length; i++) {
            v = args[i];
            if (data === null && typeof v === 'string' && /^\s*\[/.test(v)) {
                var p = parse(v);
                if (p instanceof Array) { data = p; continue; }
            }
            if (data === null && v instanceof Array) { data = v; continue; }
            labels.push(v === undefined || v === null ? '' : String(v));
        }
        return {data: data || [], labels: labels};
    }

    /* one value per x: [[x, y], ...]; labels: title, unit, series name */
    function single(args) {
        var s = split(args), x = [], y = [], i;
        for (i = 0; i < s.data.length; i++) { x.push(s.data[i][0]); y.push(Number(s.data[i][1])); }
        var title = s.labels[0] || '', unit = s.labels[1] || '', name = s.labels[2] || title;
        return {
            title: {text: title, left: 'center', textStyle: {fontSize: 14}},
            tooltip: {trigger: 'axis'},
            grid: {left: 50, right: 20, top: 40, bottom: 40},
            xAxis: {type: 'category', data: x},
            yAxis: {type: 'value', name: unit},
            series: [{name: name, type: 'line', data: y}]
        };
    }

    /* two values per x: [[x, a, b, nameA, nameB], ...]; labels: title, unit of a, unit of b */
    function two(args) {
        var s = split(args), x = [], a = [], b = [], i, na = '', nb = '';
        for (i = 0; i < s.data.length; i++) {
            var r = s.data[i];
            x.push(r[0]); a.push(Number(r[1])); b.push(Number(r[2]));
            if (r[3]) { na = String(r[3]).replace(/[:\uff1a]\s*$/, ''); }
            if (r[4]) { nb = String(r[4]).replace(/[:\uff1a]\s*$/, ''); }
        }
        var title = s.labels[0] || '', ua = s.labels[1] || '', ub = s.labels[2] || '';
        return {
            title: {text: title, left: 'center', textStyle: {fontSize: 14}},
            tooltip: {trigger: 'axis'},
            legend: {bottom: 0, data: [na || title, nb || '数量']},
            grid: {left: 50, right: 50, top: 40, bottom: 50},
            xAxis: {type: 'category', data: x},
            yAxis: [{type: 'value', name: ua}, {type: 'value', name: ub}],
            series: [{name: na || title, type: 'line', data: a},
                     {name: nb || '数量', type: 'line', yAxisIndex: 1, data: b}]
        };
    }

    return {show: show, parse: parse, single: single, two: two, split: split};
})();

/* The chart pages' entry points. loadEcharts(optionJson): the app's GsonOption as JSON. */
function loadEcharts(json) {
    return Chart.show(Chart.parse(json));
}

/* load(...): [[date, value], ...] with a title, a unit and a series name, or
 * [[date, value, count, valueName, countName], ...] with a title and two units */
function load(a, b, c, d) {
    var rows = Chart.split([a, b, c, d]).data;
    return Chart.show(rows.length && rows[0].length > 2 ? Chart.two([a, b, c, d]) : Chart.single([a, b, c, d]));
}
if (typeof module !== 'undefined') { module.exports = Chart; }
