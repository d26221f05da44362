/* Draws the JSON tables the app hands to its table pages.
 * rows: [{key: value, ...}] (or arrays); headers: [{label, property, <more keys naming row keys>}].
 * A header whose extra keys name row keys becomes a group of sub-columns; a row key that no header
 * names is a plain column, in row order, when the page's labels name it (others are not drawn).  rowSpan/colSpan on a row span its first cell.
 * Clicking a header (not one the page's labels name) calls android.clickToFarm(property); clicking a cell calls
 * android.clickToAnalysis(<row position>, <column position>) when the app offers them. */
var Table = (function () {
    var SKIP = {rowSpan: 1, colSpan: 1};

    function parse(x) {
        if (x === undefined || x === null || x === '' || x === 'null') { return []; }
        if (typeof x !== 'string') { return x; }
        try { return JSON.parse(x); } catch (e) { return []; }
    }

    function esc(s) {
        if (s === undefined || s === null) { return ''; }
        return String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;')
            .replace(/"/g, '&quot;');
    }

    function keysOf(rows) {
        var seen = {}, out = [], i, k;
        for (i = 0; i < rows.length; i++) {
            if (rows[i] && typeof rows[i] === 'object' && !(rows[i] instanceof Array)) {
                for (k in rows[i]) {
                    if (rows[i].hasOwnProperty(k) && !seen[k] && !SKIP[k]) { seen[k] = 1; out.push(k); }
                }
            }
        }
        return out;
    }

    /* -> list of {label, key} or {label, subs: [{label, key}]} */
    function columns(rows, headers, labels) {
        labels = labels || {};
        var rowKeys = keysOf(rows), present = {}, i, j, k;
        for (i = 0; i < rowKeys.length; i++) { present[rowKeys[i]] = 1; }
        var owner = {}, groups = [];
        for (i = 0; i < headers.length; i++) {
            var h = headers[i];
            if (typeof h === 'string') { h = {label: h, property: 'pro' + i}; }
            var subs = [];
            for (k in h) {
                if (!h.hasOwnProperty(k) || k === 'label' || k === 'width' || typeof h[k] !== 'string') { continue; }
                if (k === 'property' || present[h[k]]) { subs.push({label: labels[k] || '', key: h[k]}); }
            }
            var g;
            if (subs.length > 1) {
                var real = [];
                for (j = 0; j < subs.length; j++) { if (present[subs[j].key]) { real.push(subs[j]); } }
                g = {label: h.label, subs: real.length ? real : subs};
            } else {
                g = {label: h.label, key: h.property};
            }
            g.used = false;
            groups.push(g);
            if (g.subs) { for (j = 0; j < g.subs.length; j++) { owner[g.subs[j].key] = g; } }
            if (h.property) { owner[h.property] = g; }
        }
        var out = [];
        for (i = 0; i < rowKeys.length; i++) {
            k = rowKeys[i];
            if (owner[k]) {
                if (!owner[k].used) { owner[k].used = true; out.push(owner[k]); }
            } else if (labels[k]) {
                out.push({label: labels[k], key: k});
            }
        }
        for (i = 0; i < groups.length; i++) { if (!groups[i].used) { groups[i].used = true; out.push(groups[i]); } }
        return out;
    }

    function leaves(cols) {
        var out = [], i, j;
        for (i = 0; i < cols.length; i++) {
            if (cols[i].subs) { for (j = 0; j < cols[i].subs.length; j++) { out.push(cols[i].subs[j]); } }
            else { out.push(cols[i]); }
        }
        return out;
    }

    function cellValue(row, key, index) {
        if (row instanceof Array) { return row[index]; }
        return row ? row[key] : '';
    }

    /* -> HTML text of the table */
    function html(rows, cols, opts) {
        opts = opts || {};
        var grouped = false, i, j;
        for (i = 0; i < cols.length; i++) { if (cols[i].subs) { grouped = true; } }
        var h = ['<table>'];
        if (opts.caption) { h.push('<caption>' + esc(opts.caption) + '</caption>'); }
        h.push('<thead><tr>');
        for (i = 0; i < cols.length; i++) {
            var c = cols[i];
            if (c.subs) {
                h.push('<th colspan="' + c.subs.length + '" data-key="' + esc(c.subs[0].key) + '">' + esc(c.label) + '</th>');
            } else {
                h.push('<th' + (grouped ? ' rowspan="2"' : '') + ' data-key="' + esc(c.key) + '">' + esc(c.label) + '</th>');
            }
        }
        h.push('</tr>');
        if (grouped) {
            h.push('<tr>');
            for (i = 0; i < cols.length; i++) {
                if (cols[i].subs) {
                    for (j = 0; j < cols[i].subs.length; j++) {
                        h.push('<th data-key="' + esc(cols[i].subs[j].key) + '">' + esc(cols[i].subs[j].label) + '</th>');
                    }
                }
            }
            h.push('</tr>');
        }
        h.push('</thead><tbody>');
        var lv = leaves(cols), editable = opts.editable || {};
        if (!rows.length) {
            h.push('<tr><td class="empty" colspan="' + Math.max(lv.length, 1) + '">' + esc(opts.empty || '没有数据') + '</td></tr>');
        }
        for (i = 0; i < rows.length; i++) {
            var row = rows[i];
            h.push('<tr>');
            for (j = 0; j < lv.length; j++) {
                var span = '';
                if (j === 0 && row && row.rowSpan !== undefined && !(row instanceof Array)) {
                    if (Number(row.rowSpan) === 0) { continue; }
                    span = ' rowspan="' + Number(row.rowSpan) + '"';
                }
                var v = cellValue(row, lv[j].key, j);
                if (editable[lv[j].key]) {
                    h.push('<td' + span + '><input data-row="' + i + '" data-key="' + esc(lv[j].key) + '" value="' + esc(v) + '"></td>');
                } else {
                    h.push('<td' + span + ' data-row="' + i + '" data-col="' + j + '">' + esc(v) + '</td>');
                }
            }
            h.push('</tr>');
        }
        h.push('</tbody></table>');
        return h.join('');
    }

    function app() { return window.android || null; }

    /* draws into #table and wires the clicks and edits */
    function draw(rows, headers, opts) {
        opts = opts || {};
        rows = parse(rows);
        headers = parse(headers);
        if (!(rows instanceof Array)) { rows = [rows]; }
        if (!(headers instanceof Array)) { headers = []; }
        var cols = opts.columns || columns(rows, headers, opts.labels);
        var box = document.getElementById('table');
        box.innerHTML = html(rows, cols, opts);
        box.onclick = function (ev) {
            var t = ev.target || ev.srcElement, a = app();
            if (!a || !t) { return; }
            if (t.tagName === 'TH' && a.clickToFarm && !(opts.labels || {})[t.getAttribute('data-key')]) {
                a.clickToFarm(t.getAttribute('data-key') || '');
            } else if (t.tagName === 'TD' && t.getAttribute('data-row') !== null && a.clickToAnalysis) {
                var r = rows[Number(t.getAttribute('data-row'))];
                a.clickToAnalysis(r ? String(t.getAttribute('data-row')) : 'undifind', String(t.getAttribute('data-col')));
            }
        };
        var inputs = box.getElementsByTagName('input'), i;
        for (i = 0; i < inputs.length; i++) {
            inputs[i].onchange = function () {
                var r = rows[Number(this.getAttribute('data-row'))];
                r[this.getAttribute('data-key')] = this.value;
                var a = app();
                if (a && a.updateData) { a.updateData(JSON.stringify(rows)); }
            };
        }
        return rows;
    }

    return {parse: parse, columns: columns, leaves: leaves, html: html, draw: draw};
})();
if (typeof module !== 'undefined') { module.exports = Table; }
