/*
 * Holds three lookup lists from a data-dictionary response: bank entries, investment states and
 * investment period options. Each list holds rows of its own inner type. All three types carry the
 * same ten fields, pairing the int columnValue sent to the server with a display label, plus
 * metadata naming the table and column the entry belongs to. Gson fills the outer lists, and
 * callers read rows through the three getters.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DictionaryInfo {
    /**
     * 设置银行列表
     *
     * @param bankList
     */
    public void setBankList(List<BankListEntity> bankList) {
        // Stores the caller's list itself, not a copy, so later edits to that list show through
        // getBankList; the same holds for the other two setters.
        this.bankList = bankList;
    }

    /**
     * 设置投资状态列表
     *
     * @param invState
     */
    public void setInvState(List<InvStateEntity> invState) {
        // Replaces the whole state list; passing null leaves getInvState returning null.
        this.invState = invState;
    }

    /**
     * 设置投资期数
     *
     * @param invLv
     */
    public void setInvLv(List<InvLvEntity> invLv) {
        this.invLv = invLv;
    }

    /**
     * Left null when the response omits bankList, so callers must check before iterating; an empty
     * JSON array yields an empty list instead.
     */
    @Expose
    private List<BankListEntity> bankList;
    /**
     * Rows keep the order of the JSON array; nothing here sorts or de-duplicates them, so two rows
     * with the same columnValue both remain.
     */
    @Expose
    private List<InvStateEntity> invState;
    /**
     * Like the other lists, each row is an independent object, and a matching row is found only by
     * scanning for its columnValue.
     */
    @Expose
    private List<InvLvEntity> invLv;

    /**
     * 投资期数
     *
     * @return
     */
    public List<InvLvEntity> getInvLv() {
        // Returns the held list, not a copy, so adding or removing rows through it changes this
        // object.
        return invLv;
    }

    /**
     * 投资状态列表
     *
     * @return
     */
    public List<InvStateEntity> getInvState() {
        return invState;
    }

    /**
     * 银行列表
     *
     * @return
     */
    public List<BankListEntity> getBankList() {
        return bankList;
    }

    public class BankListEntity {
        //创建日期
        private long recordCreateDate;
        //状态
        private int recordStatus;
        //字段在数据字典中对应
        private int dataDictionarySequence;
        //对应中文意思
        private String columnValueChineseMean;
        //传递参数给服务器
        private int columnValue;

        //关联表中文名
        private String tableChineseName;
        //关联表名
        private String tableName;
        //后台字段中文名
        private String backgroundColumnChineseName;
        //字段名字
        private String columnChineseName;
        //字段名
        private String columnName;

        /**
         * 设置创建日期
         *
         * @param recordCreateDate
         */
        public void setRecordCreateDate(long recordCreateDate) {
            // Takes the date as a raw long; nothing here converts or checks it, so its meaning
            // depends on what the server sends.
            this.recordCreateDate = recordCreateDate;
        }


        /**
         * 设置状态
         *
         * @param recordStatus
         */
        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }


        /**
         * 设置字段在数据字典中对应
         *
         * @param dataDictionarySequence
         */
        public void setDataDictionarySequence(int dataDictionarySequence) {
            this.dataDictionarySequence = dataDictionarySequence;
        }


        /**
         * 设置对应中文意思
         *
         * @param columnValueChineseMean
         */
        public void setColumnValueChineseMean(String columnValueChineseMean) {
            this.columnValueChineseMean = columnValueChineseMean;
        }


        /**
         * 设置传递参数给服务器
         *
         * @param columnValue
         */
        public void setColumnValue(int columnValue) {
            // Any int is accepted; nothing ties it to an entry that exists on the server or to the
            // label set through setColumnValueChineseMean.
            this.columnValue = columnValue;
        }


        /**
         * 设置关联表中文名
         *
         * @param tableChineseName
         */
        public void setTableChineseName(String tableChineseName) {
            this.tableChineseName = tableChineseName;
        }


        /**
         * 设置关联表名
         *
         * @param tableName
         */
        public void setTableName(String tableName) {
            this.tableName = tableName;
        }


        /**
         * 设置后台字段中文名
         *
         * @param backgroundColumnChineseName
         */
        public void setBackgroundColumnChineseName(
                String backgroundColumnChineseName) {
            this.backgroundColumnChineseName = backgroundColumnChineseName;
        }


        /**
         * 设置字段名字
         *
         * @param columnChineseName
         */
        public void setColumnChineseName(String columnChineseName) {
            this.columnChineseName = columnChineseName;
        }


        /**
         * Stores the raw field name, the counterpart of the readable name held by
         * columnChineseName.
         */
        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public long getRecordCreateDate() {
            return recordCreateDate;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public int getDataDictionarySequence() {
            return dataDictionarySequence;
        }

        /**
         * Pair this label with getColumnValue from the same row: show the label to the user and
         * send the int to the server.
         */
        public String getColumnValueChineseMean() {
            return columnValueChineseMean;
        }

        /**
         * Reads 0 when the JSON lacked the key, which cannot be told apart from a real code of 0.
         */
        public int getColumnValue() {
            return columnValue;
        }

        public String getTableChineseName() {
            return tableChineseName;
        }

        public String getTableName() {
            return tableName;
        }

        public String getBackgroundColumnChineseName() {
            return backgroundColumnChineseName;
        }

        public String getColumnChineseName() {
            return columnChineseName;
        }

        public String getColumnName() {
            return columnName;
        }
    }

    /**
     * Same ten fields and accessors as BankListEntity but a separate type, so a row cannot move
     * between lists without copying each field. Any field change here needs the same change in the
     * other two types to keep them alike.
     */
    public class InvStateEntity {
        //创建日期
        private long recordCreateDate;
        //状态
        private int recordStatus;
        //字段在数据字典中对应
        private int dataDictionarySequence;
        //对应中文意思
        private String columnValueChineseMean;
        //传递参数给服务器
        private int columnValue;

        //关联表中文名
        private String tableChineseName;
        //关联表名
        private String tableName;
        //后台字段中文名
        private String backgroundColumnChineseName;
        //字段名字
        private String columnChineseName;
        //字段名
        private String columnName;

        /**
         * 设置创建日期
         *
         * @param recordCreateDate
         */
        public void setRecordCreateDate(long recordCreateDate) {
            // Like the bank rows, the date is stored exactly as given, with no conversion to a
            // date object.
            this.recordCreateDate = recordCreateDate;
        }


        /**
         * 设置状态
         *
         * @param recordStatus
         */
        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }


        /**
         * 设置字段在数据字典中对应
         *
         * @param dataDictionarySequence
         */
        public void setDataDictionarySequence(int dataDictionarySequence) {
            this.dataDictionarySequence = dataDictionarySequence;
        }


        /**
         * 设置对应中文意思
         *
         * @param columnValueChineseMean
         */
        public void setColumnValueChineseMean(String columnValueChineseMean) {
            this.columnValueChineseMean = columnValueChineseMean;
        }


        /**
         * 设置传递参数给服务器
         *
         * @param columnValue
         */
        public void setColumnValue(int columnValue) {
            this.columnValue = columnValue;
        }


        /**
         * 设置关联表中文名
         *
         * @param tableChineseName
         */
        public void setTableChineseName(String tableChineseName) {
            this.tableChineseName = tableChineseName;
        }


        /**
         * 设置关联表名
         *
         * @param tableName
         */
        public void setTableName(String tableName) {
            this.tableName = tableName;
        }


        /**
         * 设置后台字段中文名
         *
         * @param backgroundColumnChineseName
         */
        public void setBackgroundColumnChineseName(
                String backgroundColumnChineseName) {
            this.backgroundColumnChineseName = backgroundColumnChineseName;
        }


        /**
         * 设置字段名字
         *
         * @param columnChineseName
         */
        public void setColumnChineseName(String columnChineseName) {
            this.columnChineseName = columnChineseName;
        }


        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        /**
         * Returns the stored long unchanged; 0 means the value was never set or was missing from
         * the JSON.
         */
        public long getRecordCreateDate() {
            return recordCreateDate;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public int getDataDictionarySequence() {
            return dataDictionarySequence;
        }

        public String getColumnValueChineseMean() {
            return columnValueChineseMean;
        }

        /**
         * The code a selected state sends to the server; two state rows may share a value, since
         * nothing enforces uniqueness.
         */
        public int getColumnValue() {
            return columnValue;
        }

        public String getTableChineseName() {
            return tableChineseName;
        }

        public String getTableName() {
            return tableName;
        }

        public String getBackgroundColumnChineseName() {
            return backgroundColumnChineseName;
        }

        public String getColumnChineseName() {
            return columnChineseName;
        }

        public String getColumnName() {
            return columnName;
        }
    }

    /**
     * Also non-static, and the row type of invLv; its columnValue is the period option code passed
     * to the server, and its label is what the user picks from.
     */
    public class InvLvEntity {
        //创建日期
        private long recordCreateDate;
        //状态
        private int recordStatus;
        //字段在数据字典中对应
        private int dataDictionarySequence;
        //对应中文意思
        private String columnValueChineseMean;
        //传递参数给服务器
        private int columnValue;

        //关联表中文名
        private String tableChineseName;
        //关联表名
        private String tableName;
        //后台字段中文名
        private String backgroundColumnChineseName;
        //字段名字
        private String columnChineseName;
        //字段名
        private String columnName;

        /**
         * 设置创建日期
         *
         * @param recordCreateDate
         */
        public void setRecordCreateDate(long recordCreateDate) {
            this.recordCreateDate = recordCreateDate;
        }


        /**
         * 设置状态
         *
         * @param recordStatus
         */
        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }


        /**
         * 设置字段在数据字典中对应
         *
         * @param dataDictionarySequence
         */
        public void setDataDictionarySequence(int dataDictionarySequence) {
            this.dataDictionarySequence = dataDictionarySequence;
        }


        /**
         * 设置对应中文意思
         *
         * @param columnValueChineseMean
         */
        public void setColumnValueChineseMean(String columnValueChineseMean) {
            this.columnValueChineseMean = columnValueChineseMean;
        }


        /**
         * 设置传递参数给服务器
         *
         * @param columnValue
         */
        public void setColumnValue(int columnValue) {
            // Accepts any int, negative values included; no range check applies to period codes.
            this.columnValue = columnValue;
        }


        /**
         * 设置关联表中文名
         *
         * @param tableChineseName
         */
        public void setTableChineseName(String tableChineseName) {
            this.tableChineseName = tableChineseName;
        }


        /**
         * 设置关联表名
         *
         * @param tableName
         */
        public void setTableName(String tableName) {
            this.tableName = tableName;
        }


        /**
         * 设置后台字段中文名
         *
         * @param backgroundColumnChineseName
         */
        public void setBackgroundColumnChineseName(
                String backgroundColumnChineseName) {
            this.backgroundColumnChineseName = backgroundColumnChineseName;
        }


        /**
         * 设置字段名字
         *
         * @param columnChineseName
         */
        public void setColumnChineseName(String columnChineseName) {
            this.columnChineseName = columnChineseName;
        }


        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public long getRecordCreateDate() {
            return recordCreateDate;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public int getDataDictionarySequence() {
            return dataDictionarySequence;
        }

        public String getColumnValueChineseMean() {
            return columnValueChineseMean;
        }

        public int getColumnValue() {
            // For a period row this is the chosen option's code; read it from the same row whose
            // label was shown so that the two stay matched.
            return columnValue;
        }

        public String getTableChineseName() {
            return tableChineseName;
        }

        public String getTableName() {
            return tableName;
        }

        public String getBackgroundColumnChineseName() {
            return backgroundColumnChineseName;
        }

        public String getColumnChineseName() {
            return columnChineseName;
        }

        /**
         * Returns the raw column name and may be null when the JSON omitted it, while
         * getColumnChineseName holds the readable form.
         */
        public String getColumnName() {
            return columnName;
        }
    }
}
