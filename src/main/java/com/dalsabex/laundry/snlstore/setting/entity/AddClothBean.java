package com.dalsabex.laundry.snlstore.setting.entity;

import java.util.List;

public class AddClothBean {
    private int code;
    private ResultBean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private List<Cate_typeBean> cate_type;
        private List<Dispose_typeBean> dispose_type;
        private List<GradeBean> grade;
        private List<GridBean> grid;
        private List<MaterialsBean> materials;

        public List<Cate_typeBean> getCate_type() {
            return cate_type;
        }

        public List<Dispose_typeBean> getDispose_type() {
            return dispose_type;
        }

        public List<GradeBean> getGrade() {
            return grade;
        }

        public List<GridBean> getGrid() {
            return grid;
        }

        public List<MaterialsBean> getMaterials() {
            return materials;
        }

        public static class Cate_typeBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class Dispose_typeBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class GradeBean {
            private String grade;

            public String getGrade() {
                return grade;
            }
        }

        public static class GridBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class MaterialsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
